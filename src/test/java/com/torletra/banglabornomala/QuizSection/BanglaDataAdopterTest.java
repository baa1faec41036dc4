/*
 * Builds the question bank on the test application and checks its seeded rows and the set of ten
 * it hands out. Each question's sound is checked by resource entry name, derived from the answer's
 * index in the sorborno or banjonborno string array. The last checks show that getRandomQuestions
 * also stores the same Question objects where the static getQuestionList returns them.
 */
package com.torletra.banglabornomala.QuizSection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.torletra.banglabornomala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BanglaDataAdopterTest {

    @Test
    public void seedsFortySevenQuestionsAndHandsOutTenDistinctOnes() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> vowels = Arrays.asList(res.getStringArray(R.array.sorborno));
        List<String> consonants = Arrays.asList(res.getStringArray(R.array.banjonborno));
        BanglaDataAdopter bank = new BanglaDataAdopter(RuntimeEnvironment.getApplication());
        assertEquals(47, bank.rowCount());
        List<Question> set = bank.getRandomQuestions();
        assertEquals(10, set.size());
        Set<String> letters = new HashSet<>();
        for (Question q : set) {
            // every seeded question reads "বাছাই করো - " and its answer, shows R.drawable.b and
            // lists the answer among its options
            assertEquals("বাছাই করো - " + q.getANSWER(), q.getQUESTION());
            assertEquals(R.drawable.b, q.getQUESTIONImageId());
            assertTrue(Arrays.asList(q.getOptionA(), q.getOptionB(), q.getOptionC(), q.getOptionD())
                    .contains(q.getANSWER()));
            // and plays its letter's sound: soa.. for the vowels, ba..bz, baa.. for the consonants
            int v = vowels.indexOf(q.getANSWER()), c = consonants.indexOf(q.getANSWER());
            // Vowel index 2 gives "soc"; consonant index 1 gives "bb", and index 27 passes 26,
            // giving "ba" plus 'b', that is "bab".
            String sound = v >= 0 ? "so" + (char) ('a' + v) : c < 26 ? "b" + (char) ('a' + c) : "ba" + (char) ('a' + c - 26);
            assertEquals(sound, res.getResourceEntryName(q.getSound()));
            letters.add(q.getANSWER());
        }
        // Ten distinct answers mean no letter repeats within one set.
        assertEquals(10, letters.size());
        assertEquals(set, BanglaDataAdopter.getQuestionList());
        // assertSame on each element shows the stored list holds the very objects that were
        // returned, not copies.
        for (int i = 0; i < 10; i++) assertSame(set.get(i), BanglaDataAdopter.getQuestionList().get(i));
    }
}
