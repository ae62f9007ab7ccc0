package co.ixtenia.ixtenia.data.model;

/**
 * A menu row of the seeker's records: titles, icon drawable and the job status it lists.
 */
public class MyJobsItem {
    private String title;
    private String subTitle;
    private int imageLogo;
    private int job_status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getImageLogo() {
        return imageLogo;
    }

    public void setImageLogo(int imageLogo) {
        this.imageLogo = imageLogo;
    }

    public int getJob_status() {
        return job_status;
    }

    public void setJob_status(int job_status) {
        this.job_status = job_status;
    }
}
