#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Maven leaves AARs off the class path, so this
# unpacks their classes into target/classes (Robolectric's own test AARs into target/test-classes),
# then runs Debian's aapt once over the app's and the libraries' resources: it writes R for the app
# and each library, and the resource apk that Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
main=$(tr ':' ' ' < $t/aars-main.txt)
res=() packages=()
for aar in $main; do
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ ! -f "$jar" ] || unzip -q -o "$jar" -d $t/classes
    done
    if [ -d "$d/res" ]; then
        # aapt 10 rejects the <id name="x"/> shorthand that some libraries use.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$d/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
for aar in $(tr ':' '\n' < $t/aars-test.txt); do
    case " $main " in *" $aar "*) continue ;; esac
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d" && unzip -q -o "$aar" -d "$d"
    unzip -q -o "$d/classes.jar" -d $t/test-classes
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.torletra.banglabornomala
EOF
