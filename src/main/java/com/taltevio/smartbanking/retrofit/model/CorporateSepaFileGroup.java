/*
 * Groups the CorporateFile entries of one SEPA upload. A summary file set through setWholeFile
 * supplies the number, name, totals, value date, year and VoP counts, and most of those getters
 * fall back to "0" or an empty string when no summary file is set. Files added one at a time
 * through setItem form the item list, which getFiles, hasErrors and hasItems read.
 */
package com.taltevio.smartbanking.retrofit.model;

import com.taltevio.erste.data.models.files.FileGroupType;

import java.io.Serializable;
import java.util.ArrayList;

public class CorporateSepaFileGroup implements Serializable {

    private CorporateFile wholeFile;
    private ArrayList<CorporateFile> files;

    public CorporateSepaFileGroup() {

    }

    public String getFileNumber() {
        // Passes true where getNumber passes false; what the flag changes is decided inside
        // CorporateFile.
        return wholeFile != null? wholeFile.getFileNumber(true): "0";
    }

    public ArrayList<CorporateFile> getFiles() {
        // Builds a new list on each call and leaves out items typed WHOLE_FILE, so a null or empty
        // item list yields an empty list, never null.
        ArrayList<CorporateFile> filesExceptWhole = new ArrayList<>();
        if (files != null && files.size() > 0) {
            for (CorporateFile file : files) {
                if (file.getFileGroupType() != FileGroupType.WHOLE_FILE) {
                    filesExceptWhole.add(file);
                }
            }
        }
        return filesExceptWhole;
    }

    public String getName() {
        return wholeFile != null ? wholeFile.getSepaIdentifier() : "";
    }

    public String getNumber() {
        return wholeFile != null? wholeFile.getFileNumber(false): "0";
    }

    public String getTotalAmount() {
        // Reads wholeFile without a null check, so setWholeFile must have received a file first;
        // the same holds for the three VoP counters below.
        return wholeFile.getTotalMoneyAmount().formatGerman();
    }

    public String getTotalPaymentOrders() {
        return wholeFile != null? wholeFile.getTotalOrders(): "0";
    }

    public String getValueDate() {
        return wholeFile != null? wholeFile.getValueDateRaw(): "";
    }

    public int getVopClosedMatchCount() {
        return wholeFile.getVopClosedMatchCount();
    }

    public int getVopNoMatchCount() {
        return wholeFile.getVopNoMatchCount();
    }

    public int getVopUnavailableCount() {
        return wholeFile.getVopUnavailableCount();
    }

    public CorporateFile getWholeFile() {
        return wholeFile;
    }

    public String getYear() {
        return wholeFile != null? wholeFile.getYear(): "";
    }

    public boolean hasErrors() {
        if (files != null && files.size() > 0) {
            for (CorporateFile file : files) {
                if (file.hasErrorOrders()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasItems() {
        // Counts every added item, including WHOLE_FILE items that getFiles leaves out.
        return files != null && files.size() > 0;
    }

    public void setItem(CorporateFile corporateFile) {
        // The list is created on the first add, so hasItems and hasErrors stay false until then.
        if (files == null) {
            files = new ArrayList<>();
        }
        files.add(corporateFile);
    }

    public void setWholeFile(CorporateFile corporateFile) {
        wholeFile = corporateFile;
    }
}
