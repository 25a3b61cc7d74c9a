package de.galveno.egmmobil.lib.interfaces;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Retrofit service for the user account calls that answer with a plain value instead of JSON
 * (converted by the plain-value converter of BaseService.createSimpleAdapter).
 */
public interface RestSimpleAdapter {

    @POST("/rest/users/{username}/password")
    @FormUrlEncoded
    Boolean postUserChangePassword(@Path("username") String username,
                                   @Field("oldPassword") String oldPassword,
                                   @Field("newPassword") String newPassword,
                                   @Field("newPasswordConfirm") String newPasswordConfirm);

    @POST("/rest/users/passwordreset")
    @FormUrlEncoded
    Boolean postUserResetPassword(@Field("username") String username, @Field("email") String email);
}
