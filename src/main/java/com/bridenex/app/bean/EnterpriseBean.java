/*
 * Identity, tax, bank and contact details that invoices carry, which the app both reads and
 * builds. Every field except checked has a setter, so a form can fill one in before it is sent.
 * InvoiceBean.Invoice extends this class to reuse these fields inside an invoice. checked has no
 * setter, so it keeps whatever deserialization gave it, false by default.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * 发票抬头
 */
public class EnterpriseBean implements Serializable {
    private String id;
    /**
     * Held as a String even though the codes are digits, so compare it with equals against "1" or
     * "2"; == or an int comparison will not match.
     */
    private String entityType;//1个人/非企业单位 2企业单位
    private String header;
    private String taxId;
    private String companyArea;
    private String companyAddress;
    private String bankName;
    private String bankAccount;
    private String telephone;
    private String email;
    /**
     * Three separate image URLs; each is set on its own, and nothing here ties which ones are
     * needed to entityType.
     */
    private String idCardImageUrl;
    private String licenseImageUrl;
    private String permitImageUrl;
    /**
     * Read-only selection flag. Unlike the other beans, it has no setter, so app code cannot
     * toggle it through this class.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    /**
     * Stores whatever is passed, including null; no format is enforced on the id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getEntityType() {
        return entityType;
    }

    /**
     * Accepts any string; there is no check that it is one of the known codes.
     */
    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public void setCompanyArea(String companyArea) {
        this.companyArea = companyArea;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdCardImageUrl() {
        return idCardImageUrl;
    }

    public void setIdCardImageUrl(String idCardImageUrl) {
        this.idCardImageUrl = idCardImageUrl;
    }

    public String getLicenseImageUrl() {
        return licenseImageUrl;
    }

    public void setLicenseImageUrl(String licenseImageUrl) {
        this.licenseImageUrl = licenseImageUrl;
    }

    public String getPermitImageUrl() {
        return permitImageUrl;
    }

    public void setPermitImageUrl(String permitImageUrl) {
        this.permitImageUrl = permitImageUrl;
    }

    public boolean isChecked() {
        return checked;
    }
}
