/*
 * Keeps a SQLite table of letter-choice quiz questions and hands out random sets of ten. When the
 * database is first created, onCreate builds the table and seeds it with 47 rows through
 * addQuestionsWithImage, which inserts through the myDatabase field that onCreate has just set;
 * onUpgrade drops the table and repeats this. getRandomQuestions reads every row into Question
 * objects, shuffles them and returns the first ten, also keeping a copy of those ten in the static
 * field copy for getQuestionList. The static fields are shared by all instances, so the latest
 * getRandomQuestions call decides what getQuestionList returns.
 */
package com.torletra.banglabornomala.QuizSection;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torletra.banglabornomala.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SQLiteOpenHelper runs onCreate or onUpgrade the first time getReadableDatabase or
 * getWritableDatabase opens the file, not in the constructor.
 */
public class BanglaDataAdopter extends SQLiteOpenHelper
{
    // Database Version
    private static final int DATABASE_VERSION = 2;
    // Database Name and Table name
    private static final String DATABASE_NAME = "BanglaQuiz";
    private static final String TABLE_QUESTION = "question";

    /**
     * Set by onCreate while seeding and by getRandomQuestions while reading; addQuestionWithImage
     * inserts through whatever database it holds at that moment.
     */
    private SQLiteDatabase myDatabase;

    // Question Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_QUESION_Imageid = "imageid";
    private static final String KEY_QUESION ="question";
    private static final String KEY_ANSWER ="answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    private static final String KEY_AUDIO= "k_audio";


    public BanglaDataAdopter(Context context)
    {
        // Raising DATABASE_VERSION makes the helper call onUpgrade, which wipes the table and
        // seeds it again.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase myDatabase)
    {
        // Stored before seeding because addQuestionWithImage takes no database parameter and
        // writes through this field.
        this.myDatabase = myDatabase;
        // The column order here fixes the cursor indices read back in getRandomQuestions.
        String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESION_Imageid+" INTEGER ,"
                + KEY_QUESION + " TEXT, "
                + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT, "
                + KEY_OPTD + " TEXT,"
                + KEY_AUDIO+ ", INTEGER)";
        myDatabase.execSQL(CREATE_QUESTION_TABLE);
        // Seeding runs here on create and, through onUpgrade, after each version change, so the
        // table starts from the same 47 rows each time and any rows added later are dropped on
        // upgrade.
        addQuestionsWithImage();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drop table if it is already created.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_QUESTION);
        // recreate the database
        onCreate(db);
    }

    //To get row count
    public int rowCount()
    {
        int row=0;
        // Counts rows by running SELECT * and taking the cursor's count; an empty table gives 0.
        String selectQuery="SELECT  * FROM " + TABLE_QUESTION;
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor=db.rawQuery(selectQuery, null);
        row= cursor.getCount();
        cursor.close();
        return row;
    }

    /**
     * Static, so the full list read by the last getRandomQuestions call is shared across all
     * instances.
     */
    static List<Question> quesList;

    // randomly select n questions out of the given list
    public static List<Question> pickNRandom(List<Question> lst, int n)
    {
        // n must not exceed lst.size(), or subList throws IndexOutOfBoundsException; with the 47
        // seeded rows and n = 10 it returns 10 questions. The input list keeps its order, and the
        // returned list is a view backed by the shuffled ArrayList now stored in copy.
        copy = new ArrayList<Question>(lst);
        Collections.shuffle(copy);
        return copy.subList(0, n);
    }

    /**
     * Holds the whole shuffled list from pickNRandom, then the ten-question set copied from it.
     * getQuestionList returns it, and it is null until pickNRandom or getRandomQuestions has run.
     */
    static List<Question> copy;
    public List<Question> getRandomQuestions()
    {
        //For Randomly generating questions
        Question question;
        quesList = new ArrayList<Question>();
        myDatabase = getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        //Cursor points to a location in your result
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);
        // Looping through all rows of the returned table and adding to list
        if (cursor.moveToNext()) {
            do {
                question = new Question();
                // Indices 0 to 8 follow the CREATE TABLE column order: id, imageid, question,
                // answer, opta to optd, then k_audio.
                question.setId(cursor.getInt(0));
                question.setQUESTIONImageId(cursor.getInt(1));
                question.setQUESTION(cursor.getString(2));
                question.setANSWER(cursor.getString(3));
                question.setOptionA(cursor.getString(4));
                question.setOptionB(cursor.getString(5));
                question.setOptionC(cursor.getString(6));
                question.setOptionD(cursor.getString(7));
                question.setSound(cursor.getInt(8));
                quesList.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        //number of question you want in 1 set
        int n =10;
        List<Question> randomList = pickNRandom(quesList, n);
        // Initialized a new ArrayList
        copy = new ArrayList<Question>(randomList);

        return randomList;
    }

    public static List<Question> getQuestionList()
    {
        // Returns null if no set has been drawn yet in this process.
        return copy;
    }

    /**
     * Inserts 47 fixed questions, each prompt naming one Bengali letter, all sharing the image
     * R.drawable.b, each with its own raw sound resource. In q1, for example, the prompt names অ,
     * অ is among the four strings after it, and the last string repeats it.
     */
    private void addQuestionsWithImage()
    {
        Question q1 = new Question(R.drawable.b, "বাছাই করো - অ","অ","উ","আ","ঋ", "অ",R.raw.soa);
        addQuestionWithImage(q1);
        Question q2 = new Question(R.drawable.b, "বাছাই করো - আ","ঐ","ঊ", "এ","আ","আ",R.raw.sob);
        addQuestionWithImage(q2);
        Question q3 = new Question(R.drawable.b, "বাছাই করো - ই","ঋ","ই", "অ","ঐ", "ই",R.raw.soc);
        addQuestionWithImage(q3);
        Question q4 = new Question(R.drawable.b, "বাছাই করো - ঈ","আ","ই", "ঈ","ঋ", "ঈ",R.raw.sod);
        addQuestionWithImage(q4);
        Question q5 = new Question(R.drawable.b, "বাছাই করো - উ","এ","উ", "ও","ঔ", "উ",R.raw.soe);
        addQuestionWithImage(q5);
        Question q6 = new Question(R.drawable.b, "বাছাই করো - ঊ","ঊ","ঐ", "ঔ","ই", "ঊ",R.raw.sof);
        addQuestionWithImage(q6);
        Question q7 = new Question(R.drawable.b, "বাছাই করো - ঋ","ঈ","অ", "ঋ","ঊ", "ঋ",R.raw.sog);
        addQuestionWithImage(q7);
        Question q8 = new Question(R.drawable.b, "বাছাই করো - এ","এ","ঊ", "ঈ","আ", "এ",R.raw.soh);
        addQuestionWithImage(q8);
        Question q9 = new Question(R.drawable.b, "বাছাই করো - ঐ","উ","ই", "ঐ","অ", "ঐ",R.raw.soi);
        addQuestionWithImage(q9);
        Question q10 = new Question(R.drawable.b, "বাছাই করো - ও","ও","ঈ", "ঊ","এ", "ও",R.raw.soj);
        addQuestionWithImage(q10);
        Question q11 = new Question(R.drawable.b, "বাছাই করো - ঔ","ই", "ও","ঔ","উ", "ঔ",R.raw.sok);
        addQuestionWithImage(q11);
        Question q12 = new Question(R.drawable.b, "বাছাই করো - ক","ক","ঙ", "ড","ব", "ক",R.raw.ba);
        addQuestionWithImage(q12);
        Question q13 = new Question(R.drawable.b, "বাছাই করো - খ","দ","জ", "থ","খ", "খ",R.raw.bb);
        addQuestionWithImage(q13);
        Question q14 = new Question(R.drawable.b, "বাছাই করো - গ","ড","প", "গ","ন", "গ",R.raw.bc);
        addQuestionWithImage(q14);
        Question q15 = new Question(R.drawable.b, "বাছাই করো - ঘ","য","ঘ", "চ","ব", "ঘ",R.raw.bd);
        addQuestionWithImage(q15);
        Question q16 = new Question(R.drawable.b, "বাছাই করো - ঙ","দ","ঢ", "ঙ","স", "ঙ",R.raw.be);
        addQuestionWithImage(q16);
        Question q17 = new Question(R.drawable.b, "বাছাই করো - চ","চ","ঞ", "ত","ণ", "চ",R.raw.bf);
        addQuestionWithImage(q17);
        Question q18 = new Question(R.drawable.b, "বাছাই করো - ছ","ন","ত", "প","ছ", "ছ",R.raw.bg);
        addQuestionWithImage(q18);
        Question q19 = new Question(R.drawable.b, "বাছাই করো - জ","থ","জ", "ফ","য", "জ",R.raw.bh);
        addQuestionWithImage(q19);
        Question q20 = new Question(R.drawable.b, "বাছাই করো - ঝ","ঝ","ট", "ঙ","ন", "ঝ",R.raw.bi);
        addQuestionWithImage(q20);
        Question q21 = new Question(R.drawable.b, "বাছাই করো - ঞ","ব","ছ", "র","ঞ", "ঞ",R.raw.bj);
        addQuestionWithImage(q21);
        Question q22 = new Question(R.drawable.b, "বাছাই করো - ট","ট","প", "শ","স", "ট",R.raw.bk);
        addQuestionWithImage(q22);
        Question q23 = new Question(R.drawable.b, "বাছাই করো - ঠ","স","ঝ", "ঠ","হ", "ঠ",R.raw.bl);
        addQuestionWithImage(q23);
        Question q24 = new Question(R.drawable.b, "বাছাই করো - ড","শ","ড", "ম","স", "ড",R.raw.bm);
        addQuestionWithImage(q24);
        Question q25 = new Question(R.drawable.b, "বাছাই করো - ঢ","চ","য", "হ","ঢ", "ঢ",R.raw.bn);
        addQuestionWithImage(q25);
        Question q26 = new Question(R.drawable.b, "বাছাই করো - ণ","ম","হ", "ণ","ড়", "ণ",R.raw.bo);
        addQuestionWithImage(q26);
        Question q27 = new Question(R.drawable.b, "বাছাই করো - ত","ত","ঞ", "ম","ড়", "ত",R.raw.bp);
        addQuestionWithImage(q27);
        Question q28 = new Question(R.drawable.b, "বাছাই করো - থ","দ","য়", "থ","ঝ","থ",R.raw.bq);
        addQuestionWithImage(q28);
        Question q29 = new Question(R.drawable.b, "বাছাই করো - দ","ড়", "ঢ","চ","দ", "দ",R.raw.br);
        addQuestionWithImage(q29);
        Question q30 = new Question(R.drawable.b, "বাছাই করো - ধ","ঘ", "ধ","স", "য়", "ধ",R.raw.bs);
        addQuestionWithImage(q30);
        Question q31 = new Question(R.drawable.b, "বাছাই করো - ন","চ","য়", "ঘ","ন", "ন",R.raw.bt);
        addQuestionWithImage(q31);
        Question q32 = new Question(R.drawable.b, "বাছাই করো - প","ণ", "ধ","প","স", "প",R.raw.bu);
        addQuestionWithImage(q32);
        Question q33 = new Question(R.drawable.b, "বাছাই করো - ফ","ড", "ফ","ম","ণ", "ফ",R.raw.bv);
        addQuestionWithImage(q33);
        Question q34 = new Question(R.drawable.b, "বাছাই করো - ব","প","শ", "ব","য়", "ব",R.raw.bw);
        addQuestionWithImage(q34);
        Question q35 = new Question(R.drawable.b, "বাছাই করো - ভ","য়", "ভ","চ","ঝ", "ভ",R.raw.bx);
        addQuestionWithImage(q35);
        Question q36 = new Question(R.drawable.b, "বাছাই করো - ম","ব", "ড","ৎ", "ম","ম",R.raw.by);
        addQuestionWithImage(q36);
        Question q37 = new Question(R.drawable.b, "বাছাই করো - য","ঝ", "ফ","প","য", "য",R.raw.bz);
        addQuestionWithImage(q37);
        Question q38 = new Question(R.drawable.b, "বাছাই করো - র","চ", "র","ণ","ল", "র",R.raw.baa);
        addQuestionWithImage(q38);
        Question q39 = new Question(R.drawable.b, "বাছাই করো - ল","ত", "ব","ঢ","ল", "ল",R.raw.bab);
        addQuestionWithImage(q39);
        Question q40 = new Question(R.drawable.b, "বাছাই করো - শ","শ", "ভ","ধ","ফ", "শ",R.raw.bac);
        addQuestionWithImage(q40);
        Question q41 = new Question(R.drawable.b, "বাছাই করো - ষ","ধ", "প","ষ","স", "ষ",R.raw.bad);
        addQuestionWithImage(q41);
        Question q42 = new Question(R.drawable.b, "বাছাই করো - স","ণ", "ঙ","চ","স", "স",R.raw.bae);
        addQuestionWithImage(q42);
        Question q43 = new Question(R.drawable.b, "বাছাই করো - হ","হ", "ষ","ল","খ", "হ",R.raw.baf);
        addQuestionWithImage(q43);
        Question q44 = new Question(R.drawable.b, "বাছাই করো - ড়","চ", "র","ণ","ড়", "ড়",R.raw.bag);
        addQuestionWithImage(q44);
        Question q45 = new Question(R.drawable.b, "বাছাই করো - ঢ়","ঙ", "হ","ঢ়","খ", "ঢ়",R.raw.bah);
        addQuestionWithImage(q45);
        Question q46 = new Question(R.drawable.b, "বাছাই করো - য়","ল", "য়","চ","ষ", "য়",R.raw.bai);
        addQuestionWithImage(q46);
        Question q47 = new Question(R.drawable.b, "বাছাই করো - ৎ","ভ", "ঢ়","ড়","ৎ", "ৎ",R.raw.baj);
        addQuestionWithImage(q47);
    }


    // add Question with image
    public void addQuestionWithImage(Question quest)
    {
        // The id column is left out so AUTOINCREMENT assigns it.
        ContentValues values = new ContentValues();
        // Writes through myDatabase, so that field must already hold a writable database, as
        // onCreate ensures before seeding.
        values.put(KEY_QUESION_Imageid, quest.getQUESTIONImageId());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        values.put(KEY_OPTC, quest.getOptionC());
        values.put(KEY_OPTD, quest.getOptionD());
        values.put(KEY_AUDIO, quest.getSound());
        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
}
