/*
 * Holds one exam entry as plain strings, filled through setters and read back through getters,
 * with no parsing or checks of its own. Dates, times, ids and status codes all stay text, so any
 * formatting, comparison or conversion is left to the code that reads them. Each getter returns
 * exactly what its matching setter stored, or null until that setter has run.
 */
package com.pridevio.rotterdam.OnlineExams;

/**
 * One online exam of the list, as the server describes it.
 */
public class ExamItem {
    /**
     * All thirteen fields start null, and none is final, so an instance can be filled field by
     * field in any order.
     */
    private String availability, questionPaper, endTime, startTime, examId, subjectId, subjectName,
            date, examDate, examSystemType, notes, oleStudentId, studentExamStatus;

    /** "show" or "hide". */
    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getQuestionPaper() {
        return questionPaper;
    }

    public void setQuestionPaper(String questionPaper) {
        this.questionPaper = questionPaper;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getExamSystemType() {
        return examSystemType;
    }

    public void setExamSystemType(String examSystemType) {
        this.examSystemType = examSystemType;
    }

    /** The exam's title: its notes are the only text that names it. */
    public String getTitle() {
        // Returns null when setNotes was never called, so a caller that displays the title has to
        // cope with a missing value.
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOleStudentId() {
        return oleStudentId;
    }

    public void setOleStudentId(String oleStudentId) {
        this.oleStudentId = oleStudentId;
    }

    public String getStudentExamStatus() {
        return studentExamStatus;
    }

    public void setStudentExamStatus(String studentExamStatus) {
        this.studentExamStatus = studentExamStatus;
    }
}
