/*
 * Integer status codes shared as interface constants: 101 to 103 for a job's own state, 0 and 201
 * to 212 for a seeker's application, and 1000 to 1600 for interview and shortlist outcomes.
 */
package co.ixtenia.ixtenia.data.model;

public interface JobStatus {
    int JOB_OPEN = 101;
    int JOB_CLOSE = 102;
    int JOB_CANCELLED_BY_POSTER = 103;

    int APPLICATION_OPEN = 0;
    int JOB_APPLIED = 201;
    int JOB_SHORTLISTED = 202;
    int JOB_REJECTED = 203;
    int JOB_CENCELLED_BY_SEEKER = 204;
    int JOB_APPLY_USER_EXPIRE = 206;
    int JOB_REJECTED_BY_BOT = 207;
    int JOB_INTERVIEW_CHAT_PENDING = 208;
    int JOB_SAVE = 209;
    int JOB_HIRED = 212;

    int UPCOMING_INTERVIEW = 1000;
    int INCOMPLETE_INTERVIEW = 1000;
    int COMPLETE_INTERVIEW = 1100;
    int SHORTLISTED = 1200;
    int REJECTED = 1600;
}
