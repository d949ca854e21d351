// Stand-in for the maker's desktop library (outside code): the company row of the database.
package com.peasx.desktop.company.db;

import com.peasx.desktop.db2.query.DbObjects;

public class CompanyData {

    public static Company getCompany() {
        return new DbObjects<>(Company.class).first("SELECT * FROM Company ORDER BY id");
    }

    public static class Company {

        long id;
        String companyName = "", address = "", state = "";

        public String getCompanyName() { return companyName; }
        public String getAddress() { return address; }
        public String getState() { return state; }
    }
}
