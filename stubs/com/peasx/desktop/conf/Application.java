// Stand-in for the maker's desktop library (outside code): the application's settings.
package com.peasx.desktop.conf;

import com.peasx.desktop.company.db.CompanyData;

import java.awt.Color;
import java.time.LocalDate;

public class Application {

    public static final String DATE_FORMAT = "dd-MM-yyyy";
    public static final Color FRAME_TRANSPARENT = new Color(238, 238, 238);
    // the fiscal year starts on 1 April: "2026-2027"
    public static final String FISCAL_YEAR = fiscalYear(LocalDate.now());

    static String fiscalYear(LocalDate d) {
        int y = d.getMonthValue() < 4 ? d.getYear() - 1 : d.getYear();
        return y + "-" + (y + 1);
    }

    public static CompanyData.Company getCompany() {
        return CompanyData.getCompany();
    }
}
