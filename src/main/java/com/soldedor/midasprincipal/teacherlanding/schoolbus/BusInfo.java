package com.soldedor.midasprincipal.teacherlanding.schoolbus;

import com.google.gson.annotations.SerializedName;

public class BusInfo {

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here (string, number, object or
     * array), and callers must check the runtime type before casting.
     */
    @SerializedName("address")
    private Object mAddress;
    /**
     * Long fields make Gson reject a fractional JSON number such as 12.5 with a parse error.
     * Auto-unboxing a missing value into a primitive long throws NullPointerException.
     */
    @SerializedName("altitude")
    private Long mAltitude;
    @SerializedName("course")
    private Long mCourse;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("device_id")
    private String mDeviceId;
    /**
     * Latitude and longitude are kept as Double so fractional coordinates survive parsing.
     */
    @SerializedName("latitude")
    private Double mLatitude;
    @SerializedName("longitude")
    private Double mLongitude;
    @SerializedName("name")
    private String mName;
    @SerializedName("other")
    private String mOther;
    @SerializedName("plateNumber")
    private String mPlateNumber;
    @SerializedName("power")
    private Object mPower;
    @SerializedName("protocol")
    private Object mProtocol;
    @SerializedName("serverTime")
    private String mServerTime;
    @SerializedName("speed")
    private Double mSpeed;
    @SerializedName("time")
    private String mTime;
    /**
     * Both a string time and a numeric millisecond time are kept; the two are parsed independently
     * and nothing here checks that they agree.
     */
    @SerializedName("timeMillisecond")
    private Long mTimeMillisecond;
    @SerializedName("timeout")
    private Long mTimeout;
    /**
     * Boolean, not boolean, so an absent "valid" key reads as null rather than false.
     */
    @SerializedName("valid")
    private Boolean mValid;

    /**
     * 
     * @return
     *     The address
     */
    public Object getAddress() {
        return mAddress;
    }

    /**
     * @param address
     *     The address
     */
    public void setAddress(Object address) {
        mAddress = address;
    }

    /**
     * 
     * @return
     *     The altitude
     */
    public Long getAltitude() {
        return mAltitude;
    }

    /**
     * @param altitude
     *     The altitude
     */
    public void setAltitude(Long altitude) {
        mAltitude = altitude;
    }

    /**
     * 
     * @return
     *     The course
     */
    public Long getCourse() {
        return mCourse;
    }

    /**
     * @param course
     *     The course
     */
    public void setCourse(Long course) {
        mCourse = course;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * 
     * @return
     *     The device_id
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * @param deviceId
     *     The device_id
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public Double getLatitude() {
        return mLatitude;
    }

    /**
     * @param latitude
     *     The latitude
     */
    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public Double getLongitude() {
        return mLongitude;
    }

    /**
     * @param longitude
     *     The longitude
     */
    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return mName;
    }

    /**
     * @param name
     *     The name
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * 
     * @return
     *     The other
     */
    public String getOther() {
        return mOther;
    }

    /**
     * @param other
     *     The other
     */
    public void setOther(String other) {
        mOther = other;
    }

    /**
     * 
     * @return
     *     The plateNumber
     */
    public String getPlateNumber() {
        return mPlateNumber;
    }

    /**
     * @param plateNumber
     *     The plateNumber
     */
    public void setPlateNumber(String plateNumber) {
        mPlateNumber = plateNumber;
    }

    /**
     * 
     * @return
     *     The power
     */
    public Object getPower() {
        return mPower;
    }

    /**
     * @param power
     *     The power
     */
    public void setPower(Object power) {
        mPower = power;
    }

    /**
     * 
     * @return
     *     The protocol
     */
    public Object getProtocol() {
        return mProtocol;
    }

    /**
     * @param protocol
     *     The protocol
     */
    public void setProtocol(Object protocol) {
        mProtocol = protocol;
    }

    /**
     * 
     * @return
     *     The serverTime
     */
    public String getServerTime() {
        return mServerTime;
    }

    /**
     * @param serverTime
     *     The serverTime
     */
    public void setServerTime(String serverTime) {
        mServerTime = serverTime;
    }

    /**
     * 
     * @return
     *     The speed
     */
    public Double getSpeed() {
        return mSpeed;
    }

    /**
     * @param speed
     *     The speed
     */
    public void setSpeed(Double speed) {
        mSpeed = speed;
    }

    /**
     * 
     * @return
     *     The time
     */
    public String getTime() {
        return mTime;
    }

    /**
     * @param time
     *     The time
     */
    public void setTime(String time) {
        mTime = time;
    }

    /**
     * 
     * @return
     *     The timeMillisecond
     */
    public Long getTimeMillisecond() {
        return mTimeMillisecond;
    }

    /**
     * @param timeMillisecond
     *     The timeMillisecond
     */
    public void setTimeMillisecond(Long timeMillisecond) {
        mTimeMillisecond = timeMillisecond;
    }

    /**
     * 
     * @return
     *     The timeout
     */
    public Long getTimeout() {
        return mTimeout;
    }

    /**
     * @param timeout
     *     The timeout
     */
    public void setTimeout(Long timeout) {
        mTimeout = timeout;
    }

    /**
     * 
     * @return
     *     The valid
     */
    public Boolean getValid() {
        return mValid;
    }

    /**
     * @param valid
     *     The valid
     */
    public void setValid(Boolean valid) {
        mValid = valid;
    }

}
