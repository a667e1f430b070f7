package yst.apk.javabean.wode;

/**
 * One granted permission module of a user, as the permission save (50101020) takes it in its List (written
 * with PascalNameFilter: CompanyID, FunID, IsPurview).
 */
public class UPQXBean {
    /**
     * Stored with PascalNameFilter, so the request keys come out as CompanyID, FunID and
     * IsPurview.
     */
    private String CompanyID;
    private String FunID;
    /**
     * An int here, while QXBean's ISPURVIEW is text, so it must be converted when building the
     * list.
     */
    private int IsPurview;

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getFunID() {
        return FunID;
    }

    public void setFunID(String funID) {
        FunID = funID;
    }

    public int getIsPurview() {
        return IsPurview;
    }

    public void setIsPurview(int isPurview) {
        IsPurview = isPurview;
    }
}
