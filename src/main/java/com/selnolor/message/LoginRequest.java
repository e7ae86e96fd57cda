/*
 * Gathers the login inputs: product, device type and id, user name, module, version, customer code
 * and password, each a String with a getter and setter. Unlike most classes in this package, it
 * does not implement Serializable.
 */
package com.selnolor.message;

public class LoginRequest {
    private String ProductCode;
    private String DeviceType;
    private String UserName;
    private String ModuleCode;
    private String DeviceId;
    private String Version;
    private String CustomerCode;
    /**
     * The password is held as an ordinary String for as long as this object lives.
     */
    private String Password;

    /**
     * Every field stays null until its setter is called.
     */
    public LoginRequest() {

    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

}
