/*
 * Holds one guest's profile and reservation details as a flat set of fields: identity and contact
 * data, stay dates and room, revenue figures, travel, rate and booking data, membership and
 * loyalty data, and free-text comments. GuestID is a primitive int, the revenue, daily-rate and
 * confirmation values are Integer, and everything else is a String, so dates, party size and flags
 * arrive as unparsed text. The class does no validation or conversion; it is filled either by the
 * long positional constructor or by setters, and read back through the matching getters.
 */
package com.selnolor.message;

import java.io.Serializable;

public class Guest implements Serializable {
    /**
     * A primitive int, so an unset guest reads as 0 rather than null; GuestDetailRequest carries
     * its guest ID as a String instead.
     */
    private int GuestID;
    /**
     * FName, LName, Title and FullName are stored separately; nothing here builds FullName from
     * the other parts, so they can disagree if they are set independently.
     */
    private String FName;
    private String LName;
    private String Title;
    private String FullName;
    private String JobTitle;
    private String CompanyName;
    private String Remarks;
    /**
     * The contact fields are free text with no format checks.
     */
    private String PhoneNoRes;
    private String Email;
    private String MobileNo;
    private String Fax;
    private String RoomNo;
    /**
     * Arrival and departure dates are Strings, so their format is whatever the sender used, and no
     * ordering between them is enforced.
     */
    private String ArrivalDate;
    private String DepartureDate;
    private String Prefference;
    /**
     * Pax is a String, not a number, so callers must parse it themselves.
     */
    private String Pax;
    /**
     * The three revenue fields are Integer, so each can be null; adding them with unboxing
     * arithmetic throws NullPointerException when any of them is null.
     */
    private Integer FnbRevenue;
    private Integer RoomRevenue;
    private Integer ExtraRevenue;
    /**
     * GroupName, SharerName and Source are free-text reservation attributes with no lookup or
     * validation.
     */
    private String GroupName;
    private String SharerName;
    private String Source;
    /**
     * FlightTime is a String, not a time type, so no parsing happens on set or get.
     */
    private String FlightTime;
    private String FlightNo;
    private String ArrTransportComment;
    /**
     * Integer like the revenue fields, so it holds whole numbers only and is null when absent.
     */
    private Integer DailyRates;
    /**
     * RateCode is text, while DailyRates beside it is an Integer.
     */
    private String RateCode;
    /**
     * Integer and nullable; unboxing it to int for display or comparison fails on null.
     */
    private Integer ConfirmationNo;
    private String BookingChannel;
    /**
     * Exposed through getMemebershipLevel and setMemebershipLevel and filled from the constructor
     * parameter memebershipLevel, so the field name and the accessor names differ.
     */
    private String MemebershipDetails;
    private String MemberShipType;
    private String Specials;
    /**
     * RoomType and RoomNo are both Strings and are not cross-checked.
     */
    private String RoomType;
    /**
     * CountryCode and Language are stored as given, with no case or format normalisation.
     */
    private String CountryCode;
    /**
     * VIP is a String, so any VIP flag or level comes as text.
     */
    private String VIP;
    private String ProfileComments;
    /**
     * Profile and reservation comments are kept as separate free-text fields.
     */
    private String ReservationComments;
    private String Language;
    /**
     * The loyalty card number is text, so leading zeros or letters are kept as given.
     */
    private String LoyaltyCardNumber;
    private String Traces;

    /**
     * Leaves GuestID at 0 and every other field null.
     */
    public Guest(){

    }

    /**
     * Takes 41 arguments in the same order as the fields are declared. Many of them are adjacent
     * Strings, so swapping two positions compiles without error and stores values in the wrong
     * fields. Integer parameters accept null, while guestID must be a real int.
     */
    public Guest(int guestID, String FName, String LName, String title, String fullName, String jobTitle, String companyName, String remarks, String phoneNoRes, String email, String mobileNo, String fax, String roomNo, String arrivalDate, String departureDate, String prefference, String pax, Integer fnbRevenue, Integer roomRevenue, Integer extraRevenue, String groupName, String sharerName, String source, String flightTime, String flightNo, String arrTransportComment, Integer dailyRates, String rateCode, Integer confirmationNo, String bookingChannel, String memebershipLevel, String memberShipType, String specials, String roomType, String countryCode, String VIP, String profileComments, String reservationComments, String language, String loyaltyCardNumber, String traces){
        this.GuestID = guestID;
        this.FName = FName;
        this.LName = LName;
        this.Title = title;
        this.FullName = fullName;
        this.JobTitle = jobTitle;
        this.CompanyName = companyName;
        this.Remarks = remarks;
        this.PhoneNoRes = phoneNoRes;
        this.Email = email;
        this.MobileNo = mobileNo;
        this.Fax = fax;
        this.RoomNo = roomNo;
        this.ArrivalDate = arrivalDate;
        this.DepartureDate = departureDate;
        this.Prefference = prefference;
        this.Pax = pax;
        this.FnbRevenue = fnbRevenue;
        this.RoomRevenue = roomRevenue;
        this.ExtraRevenue = extraRevenue;
        this.GroupName = groupName;
        this.SharerName = sharerName;
        this.Source = source;
        this.FlightTime = flightTime;
        this.FlightNo = flightNo;
        this.ArrTransportComment = arrTransportComment;
        this.DailyRates = dailyRates;
        this.RateCode = rateCode;
        this.ConfirmationNo = confirmationNo;
        this.BookingChannel = bookingChannel;
        this.MemebershipDetails = memebershipLevel;
        this.MemberShipType = memberShipType;
        this.Specials = specials;
        this.RoomType = roomType;
        this.CountryCode = countryCode;
        this.VIP = VIP;
        this.ProfileComments = profileComments;
        this.ReservationComments = reservationComments;
        this.Language = language;
        this.LoyaltyCardNumber = loyaltyCardNumber;
        this.Traces = traces;
    }

    public int getGuestID() {
        return GuestID;
    }

    public void setGuestID(int guestID) {
        GuestID = guestID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getLName() {
        return LName;
    }

    public void setLName(String LName) {
        this.LName = LName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Returns the stored FullName as it was set, not a value joined from FName and LName.
     */
    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPhoneNoRes() {
        return PhoneNoRes;
    }

    public void setPhoneNoRes(String phoneNoRes) {
        PhoneNoRes = phoneNoRes;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String roomNo) {
        RoomNo = roomNo;
    }

    public String getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        ArrivalDate = arrivalDate;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String departureDate) {
        DepartureDate = departureDate;
    }

    public String getPrefference() {
        return Prefference;
    }

    public void setPrefference(String prefference) {
        Prefference = prefference;
    }

    /**
     * Returns the raw Pax text; for example, "2" comes back as the string "2", not the number 2.
     */
    public String getPax() {
        return Pax;
    }

    public void setPax(String pax) {
        Pax = pax;
    }

    /**
     * Returns null when unset, so callers that need an int must check first.
     */
    public Integer getFnbRevenue() {
        return FnbRevenue;
    }

    public void setFnbRevenue(Integer fnbRevenue) {
        FnbRevenue = fnbRevenue;
    }

    public Integer getRoomRevenue() {
        return RoomRevenue;
    }

    public void setRoomRevenue(Integer roomRevenue) {
        RoomRevenue = roomRevenue;
    }

    public Integer getExtraRevenue() {
        return ExtraRevenue;
    }

    public void setExtraRevenue(Integer extraRevenue) {
        ExtraRevenue = extraRevenue;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getSharerName() {
        return SharerName;
    }

    public void setSharerName(String sharerName) {
        SharerName = sharerName;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getFlightTime() {
        return FlightTime;
    }

    public void setFlightTime(String flightTime) {
        FlightTime = flightTime;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String flightNo) {
        FlightNo = flightNo;
    }

    public String getArrTransportComment() {
        return ArrTransportComment;
    }

    public void setArrTransportComment(String arrTransportComment) {
        ArrTransportComment = arrTransportComment;
    }

    public Integer getDailyRates() {
        return DailyRates;
    }

    public void setDailyRates(Integer dailyRates) {
        DailyRates = dailyRates;
    }

    public String getRateCode() {
        return RateCode;
    }

    public void setRateCode(String rateCode) {
        RateCode = rateCode;
    }

    public Integer getConfirmationNo() {
        return ConfirmationNo;
    }

    public void setConfirmationNo(Integer confirmationNo) {
        ConfirmationNo = confirmationNo;
    }

    public String getBookingChannel() {
        return BookingChannel;
    }

    public void setBookingChannel(String bookingChannel) {
        BookingChannel = bookingChannel;
    }

    /**
     * Reads MemebershipDetails; setMemebershipLevel below writes the same field.
     */
    public String getMemebershipLevel() {
        return MemebershipDetails;
    }

    public void setMemebershipLevel(String memebershipLevel) {
        MemebershipDetails = memebershipLevel;
    }

    public String getMemberShipType() {
        return MemberShipType;
    }

    public void setMemberShipType(String memberShipType) {
        MemberShipType = memberShipType;
    }

    public String getSpecials() {
        return Specials;
    }

    public void setSpecials(String specials) {
        Specials = specials;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getVIP() {
        return VIP;
    }

    public void setVIP(String VIP) {
        this.VIP = VIP;
    }

    public String getProfileComments() {
        return ProfileComments;
    }

    public void setProfileComments(String profileComments) {
        ProfileComments = profileComments;
    }

    public String getReservationComments() {
        return ReservationComments;
    }

    public void setReservationComments(String reservationComments) {
        ReservationComments = reservationComments;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getLoyaltyCardNumber() {
        return LoyaltyCardNumber;
    }

    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        LoyaltyCardNumber = loyaltyCardNumber;
    }

    public String getTraces() {
        return Traces;
    }

    /**
     * Stored and returned as a single String with no splitting.
     */
    public void setTraces(String traces) {
        Traces = traces;
    }
}
