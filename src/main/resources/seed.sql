-- The data of a new database: the company, its godowns, ledgers, voucher groups and types, and three items.
INSERT INTO Company (id, companyName, address, state) VALUES (1, 'SUPERMART', 'MAIN ROAD, KOCHI', 'KERALA');

INSERT INTO InvGodown (id, godownName) VALUES (1, 'MAIN STORE'), (2, 'BACK STORE');

INSERT INTO Ledgers (id, ledgerName, groupName, address, state, phoneNo, gstn) VALUES
    (1, 'CASH', 'CASH-IN-HAND', '', 'KERALA', '', ''),
    (2, 'BANK', 'BANK ACCOUNTS', '', 'KERALA', '', ''),
    (3, 'SALES', 'SALES ACCOUNTS', '', 'KERALA', '', ''),
    (4, 'OUTPUT TAX', 'DUTIES & TAXES', '', 'KERALA', '', ''),
    (5, 'ROUND OFF', 'INDIRECT EXPENSES', '', 'KERALA', '', ''),
    (6, 'ANIL KUMAR', 'SUNDRY DEBTORS', 'MG ROAD, KOCHI', 'KERALA', '9876543210', ''),
    (7, 'BEENA STORES', 'SUNDRY DEBTORS', 'BROADWAY, KOCHI', 'KERALA', '9123456780', '32ABCDE1234F1Z5'),
    (8, 'CITY WHOLESALE', 'SUNDRY CREDITORS', 'MARKET ROAD, KOCHI', 'KERALA', '9447000000', '');

-- groups (groupId 0) and their types
INSERT INTO VoucherMaster (id, groupId, voucherName, description, autoNum, startNum, vchPrefix, addFY, printName) VALUES
    (1, 0, 'SALE', 'SALES', 'YES', 1, '', 'YES', 'TAX INVOICE'),
    (2, 0, 'DEBIT NOTE', 'DEBIT NOTES', 'YES', 1, '', 'YES', 'DEBIT NOTE'),
    (3, 0, 'CHALLAN', 'DELIVERY CHALLANS', 'YES', 1, '', 'YES', 'DELIVERY CHALLAN'),
    (11, 1, 'SALE', 'COUNTER SALE', 'YES', 1, 'S-', 'YES', 'TAX INVOICE'),
    (12, 1, 'SALE B2B', 'SALE TO BUSINESS', 'YES', 1, 'SB-', 'YES', 'TAX INVOICE'),
    (21, 2, 'DEBIT NOTE', 'DEBIT NOTE', 'YES', 1, 'DN-', 'YES', 'DEBIT NOTE'),
    (31, 3, 'CHALLAN', 'DELIVERY CHALLAN', 'YES', 1, 'CH-', 'YES', 'DELIVERY CHALLAN');

INSERT INTO InvVoucherType (id, voucherId, groupId, voucherName, partyLedgerId, acLedgerId, taxLedgerId,
        extChargeLedgerId, adjustmentLedgerId, roundOffLedgerId) VALUES
    (11, 11, 1, 'SALE', 1, 3, 4, 3, 3, 5),
    (12, 12, 1, 'SALE B2B', 1, 3, 4, 3, 3, 5),
    (21, 21, 2, 'DEBIT NOTE', 1, 3, 4, 3, 3, 5),
    (31, 31, 3, 'CHALLAN', 1, 3, 4, 3, 3, 5);

INSERT INTO ViewInventory (itemId, pricingId, itemCode, itemName, unit, altUnit, unitConversion, unitDecimalScale,
        mrp, priceWithTax, priceWithoutTax, costWithoutTaxSU, taxPercentage, cessPercentage, saleDisc) VALUES
    (1, 1, 'R5', 'RICE 5KG', 'BAG', '', 1, 0, 350, 330, 314.29, 280, 5, 0, 0),
    (2, 2, 'S1', 'SUGAR 1KG', 'PKT', '', 1, 0, 50, 46, 43.81, 38, 5, 0, 2),
    (3, 3, 'SP', 'SOAP', 'BOX', 'PCS', 12, 0, 540, 480, 406.78, 350, 18, 0, 5);

INSERT INTO InvStock (id, invId, pricingId, godownId, openingStock, inward, inwardValue, outward, outwardValue) VALUES
    (101, 1, 1, 1, 50, 0, 0, 0, 0),
    (102, 2, 2, 1, 100, 0, 0, 0, 0),
    (103, 3, 3, 1, 20, 0, 0, 0, 0);
