package co.ixtenia.ixtenia.data.model;

/**
 * A company invited by e-mail; kept as JSON in the "INVITE_HISTORY" preference.
 */
public class InviteEmail {
    private String companyName;
    private String email;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
