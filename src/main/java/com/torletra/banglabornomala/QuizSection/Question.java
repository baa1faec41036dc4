/*
 * Plain holder for one quiz question: a drawable shown with it, the question text, four option
 * strings, the answer string and a raw sound resource. The eight-argument constructor fills
 * everything except id, which stays 0 until setId is called. The no-argument constructor leaves
 * every field at its default, so each getter returns 0 or null until its setter runs.
 */
package com.torletra.banglabornomala.QuizSection;

/**
 * One quiz question as stored by BanglaDataAdopter: an image, the question text, four options,
 * the answer and a sound.
 */
public class Question {
    private int id;
    private int QUESTIONImageId;
    private String QUESTION;
    private String optionA, optionB, optionC, optionD;
    /**
     * BanglaDataAdopterTest expects this to equal one of optionA to optionD and to end the
     * question text.
     */
    private String ANSWER;
    /**
     * Raw resource id, as read back through getResourceEntryName in the tests.
     */
    private int sound;

    public Question() {
    }

    public Question(int QUESTIONImageId, String QUESTION, String optionA, String optionB,
                    String optionC, String optionD, String ANSWER, int sound) {
        this.QUESTIONImageId = QUESTIONImageId;
        this.QUESTION = QUESTION;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.ANSWER = ANSWER;
        this.sound = sound;
    }

    public void setId(int id) { this.id = id; }

    public int getQUESTIONImageId() { return QUESTIONImageId; }
    public void setQUESTIONImageId(int QUESTIONImageId) { this.QUESTIONImageId = QUESTIONImageId; }

    public String getQUESTION() { return QUESTION; }
    public void setQUESTION(String QUESTION) { this.QUESTION = QUESTION; }

    public String getANSWER() { return ANSWER; }
    public void setANSWER(String ANSWER) { this.ANSWER = ANSWER; }

    public String getOptionA() { return optionA; }
    public void setOptionA(String optionA) { this.optionA = optionA; }

    public String getOptionB() { return optionB; }
    public void setOptionB(String optionB) { this.optionB = optionB; }

    public String getOptionC() { return optionC; }
    public void setOptionC(String optionC) { this.optionC = optionC; }

    public String getOptionD() { return optionD; }
    public void setOptionD(String optionD) { this.optionD = optionD; }

    public int getSound() { return sound; }
    public void setSound(int sound) { this.sound = sound; }
}
