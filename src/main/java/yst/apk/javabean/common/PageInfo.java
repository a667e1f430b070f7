/*
 * Carries paging counters as four ints, each 0 until set; nothing here derives one from another.
 */
package yst.apk.javabean.common;

import java.io.Serializable;

public class PageInfo implements Serializable {

    private int PageNumber;
    /**
     * PN is stored apart from PageNumber, and no code here keeps the two in step.
     */
    private int PN;
    private int TotalNumber;
    private int PageSize;

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public int getPN() {
        return PN;
    }

    public void setPN(int PN) {
        this.PN = PN;
    }

    public int getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        TotalNumber = totalNumber;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
