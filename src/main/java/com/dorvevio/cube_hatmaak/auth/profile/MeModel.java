/*
 * Gson reads the signed-in user's profile into this model, and LoginActivity stores it in
 * preferences as JSON. The two constructors fill only the first name, email, country and city,
 * plus the avatar in the longer one; every other field stays at its default. Country and city are
 * held as numbers, not names.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user or a family member. Boxed fields left null are not sent.
 */
public class MeModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("username")
    @Expose
    private String userName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("country")
    @Expose
    private Integer country;
    @SerializedName("city")
    @Expose
    private Integer city;
    /**
     * A primitive, so it reads false unless the JSON says otherwise, and it is always written, as
     * false from either constructor.
     */
    @SerializedName("is_family_admin")
    @Expose
    private boolean isFamilyAdmin;

    public MeModel(String firstName, String email, Integer country, Integer city) {
        this.firstName = firstName;
        this.email = email;
        this.country = country;
        this.city = city;
    }

    public MeModel(String firstName, String email, Integer country, Integer city, String avatar) {
        // Delegating keeps the four shared fields set in one place.
        this(firstName, email, country, city);
        this.avatar = avatar;
    }

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getCountry() {
        return country;
    }

    public Integer getCity() {
        return city;
    }

    public boolean isFamilyAdmin() {
        return isFamilyAdmin;
    }
}
