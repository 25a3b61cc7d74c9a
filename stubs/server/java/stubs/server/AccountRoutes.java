// Stand-in server: the routes of the accounts part and a plain stand-in of the sign-in provider.
// The provider signs in a seed user by user name and password (POST /auth/authorize answers the
// redirect the browser would follow, with a code), exchanges the code for tokens (/auth/token;
// the id token is an unsigned JWT whose "sub" ends in the user id) and answers the token's user
// (/auth/userinfo; the app's getUserInfo action is ContentRoutes'). Parental consent requests and password resets
// are kept in the data ("consentRequests", "passwordResets"), player profile claims in "playerClaims",
// profile images in "uploads". A registration (registerAccount) adds
// a user whose activation is pending; the genders it offers are the data's "genders".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

final class AccountRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.path("/auth/authorize", this::authorize);
        server.path("/auth/token", this::token);
        server.path("/auth/userinfo", this::userinfo);
        server.path("/auth/logout", this::logout);
        server.action("checkPlayerProfile", this::checkPlayerProfile);
        server.action("requestParentalConsent", this::requestParentalConsent);
        server.action("passwordForgottenRequest", this::passwordForgottenRequest);
        server.action("deleteAccount", this::deleteAccount);
        server.action("passwordForgottenConfirmation", this::passwordForgottenConfirmation);
        server.action("getUserMasterData", this::userMasterData);
        server.action("getNicknameProposals", this::nicknameProposals);
        server.action("registerAccount", this::registerAccount);
        server.action("getPersonalData1", this::personalData);
        server.action("updatePersonalData", this::updatePersonalData);
        server.action("confirmTerms", this::confirmTerms);
        server.action("validateNickname", this::validateNickname);
        server.action("validateNameCombination", this::validateNameCombination);
        server.action("validateEmail", this::validateEmail);
        server.action("changeNickname", this::changeNickname);
        server.action("changeEmail", this::changeEmail);
        server.action("changePassword", this::changePassword);
        server.action("getFanProfile", this::fanProfile);
        server.action("getPlayerProfile", this::playerProfileOfUser);
        server.action("getPlayerProfileDefault", this::playerProfileDefault);
        server.action("activatePlayerProfile", this::activatePlayerProfile);
        server.action("registerPlayerProfile", this::registerPlayerProfile);
        server.action("getFanProfileForEdit", this::fanProfileForEdit);
        server.action("getPlayerProfileForEdit", this::playerProfileForEdit);
        server.action("getAccountPlayerData", this::personalData);
        server.action("updatePlayerProfile", this::updatePlayerProfile);
        server.action("updateFanProfile", this::updateFanProfile);
        server.path(PROFILE_IMAGE_UPLOAD, this::profileImageUpload);
    }

    /** A user name is free when no user has it (case ignored); an empty or taken one is refused (409). */
    private Object validateNickname(StandInServer.Call call) {
        String nickname = call.param("nickname");
        if (nickname == null || nickname.trim().isEmpty() || nicknameTaken(call, nickname)) {
            call.status = 409;
            return response("Benutzername vergeben", null);
        }
        return response(null, null);
    }

    /**
     * A user name for the given first and last name: refused (409) when taken or when it holds the
     * full name (first and last name together, so the real name would show).
     */
    private Object validateNameCombination(StandInServer.Call call) {
        String nickname = call.param("nickname") == null ? "" : call.param("nickname").toLowerCase();
        String first = call.param("firstname") == null ? "" : call.param("firstname").toLowerCase();
        String last = call.param("lastname") == null ? "" : call.param("lastname").toLowerCase();
        if (nickname.trim().isEmpty() || nicknameTaken(call, nickname)
                || (!first.isEmpty() && !last.isEmpty() && nickname.contains(first) && nickname.contains(last))) {
            call.status = 409;
            return response("Benutzername nicht möglich", null);
        }
        return response(null, null);
    }

    /** An address (local part, "@", a domain with a dot) that no user has yet; else 409. */
    private Object validateEmail(StandInServer.Call call) {
        String email = call.param("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || userBy(call, "email", email) != null) {
            call.status = 409;
            return response("E-Mail-Adresse nicht möglich", null);
        }
        return response(null, null);
    }

    private static boolean nicknameTaken(StandInServer.Call call, String nickname) {
        for (JsonElement e : call.data.list("users")) {
            if (nickname.equalsIgnoreCase(Data.str(e.getAsJsonObject(), "nickname"))) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in user's new user name (a taken one is refused). */
    private Object changeNickname(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        String nickname = call.param("nickname");
        if (user == null || nickname == null || nickname.trim().isEmpty() || nicknameTaken(call, nickname)) {
            call.status = user == null ? 401 : 409;
            return response("Benutzername nicht möglich", null);
        }
        user.addProperty("nickname", nickname);
        return response(null, null);
    }

    /** The signed-in user's new e-mail address (also the user name it signs in with). */
    private Object changeEmail(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        String address = call.param("address");
        if (user == null || address == null || userBy(call, "email", address) != null) {
            call.status = user == null ? 401 : 409;
            return response("E-Mail-Adresse nicht möglich", null);
        }
        user.addProperty("email", address);
        user.addProperty("username", address);
        return response(null, null);
    }

    /** The signed-in user's new password, when the old one is right. */
    private Object changePassword(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        if (!Data.str(user, "password").equals(call.param("password-old")) || call.param("password") == null) {
            call.status = 409;
            return response("Das alte Passwort ist falsch.", null);
        }
        user.addProperty("password", call.param("password"));
        return response(null, null);
    }

    /** AppFanProfile of a user: city, image and the about-me answers the user holds. */
    private Object fanProfile(StandInServer.Call call) {
        JsonObject user = call.data.find("users", call.param("userid"));
        if (user == null) {
            call.status = 404;
            return response("Profil unbekannt", null);
        }
        JsonObject r = new JsonObject();
        for (String field : new String[] {"city", "favoriteClub", "careerStart", "favoritePlayer"}) {
            r.add(field, user.get(field));
        }
        r.addProperty("imageUrl", ContentRoutes.absolute(call, Data.str(user, "imageUrl")));
        return r;
    }

    /** The signed-in user's own fan profile, to edit (AppFanProfile, as getFanProfile answers). */
    private Object fanProfileForEdit(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        call.params.put("userid", Data.str(user, "id"));
        return fanProfile(call);
    }

    /** The signed-in user's about-me answers: career start, city, favourite club and player. */
    private Object updateFanProfile(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        user.addProperty("careerStart", call.param("career-start"));
        user.addProperty("city", call.param("city"));
        user.addProperty("favoriteClub", call.param("fav-club"));
        user.addProperty("favoritePlayer", call.param("fav-player"));
        return response(null, null);
    }

    /**
     * The player profile a user has claimed (its "playerId"), saying whether the user shows her fan
     * profile ("fanProfileAvailable"); a fan who shows it and claimed none gets a profile with no
     * player data (not visible) that says so; else 404.
     */
    private Object playerProfileOfUser(StandInServer.Call call) {
        JsonObject user = call.data.find("users", call.param("userid"));
        String playerId = user == null ? null : Data.str(user, "playerId");
        JsonObject player = playerId == null ? null : call.data.find("players", playerId);
        boolean fanProfile = user != null && Boolean.parseBoolean(Data.str(user, "fanProfileAvailable"));
        if (player == null && !fanProfile) {
            call.status = 404;
            return response("kein Spielerprofil", null);
        }
        JsonObject r = playerProfile(call, player == null ? new JsonObject() : player, Data.str(user, "id"));
        r.getAsJsonObject("playerProfile").addProperty("fanProfileAvailable", fanProfile);
        return r;
    }

    /** The profile of a player of the data that no user has claimed. */
    private Object playerProfileDefault(StandInServer.Call call) {
        JsonObject player = call.data.find("players", call.param("player-id"));
        if (player == null) {
            call.status = 404;
            return response("Spieler unbekannt", null);
        }
        return playerProfile(call, player, null);
    }

    /** The signed-in user's claimed player, to edit (AppPlayerProfileResult, as getPlayerProfile answers). */
    private Object playerProfileForEdit(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        call.params.put("userid", Data.str(user, "id"));
        return playerProfileOfUser(call);
    }

    /**
     * The edit screen's save of the signed-in user's player: nickname, height, weight, jersey
     * number, position (a name of POSITIONS), alternative positions, captain and what the profile shows.
     */
    private Object updatePlayerProfile(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        JsonObject player = user == null ? null : call.data.find("players", Data.str(user, "playerId"));
        if (player == null) {
            call.status = user == null ? 401 : 404;
            return response("kein Spielerprofil", null);
        }
        String[][] fields = {{"nickname", "nickname"}, {"height", "size"}, {"weight", "weight"}};
        for (String[] field : fields) {
            player.addProperty(field[1], call.param(field[0]));
        }
        // the line-ups read a number: a jersey number that is none keeps the player's
        if (String.valueOf(call.param("jersey-number")).matches("\\d{1,3}")) {
            player.addProperty("number", call.param("jersey-number"));
        }
        String[][] flags = {{"is-captain", "captain"}, {"performance-visible", "performanceVisible"}, {"cards-visible", "cardsVisible"},
                {"club-history-visible", "clubHistoryVisible"}, {"date-visible", "dateOfBirthVisible"},
                {"citizenship-visible", "nationalityVisible"}, {"promateur-agreed", "promateurAgreed"}};
        for (String[] flag : flags) {
            player.addProperty(flag[1], Boolean.parseBoolean(call.param(flag[0])));
        }
        int code = java.util.Arrays.asList(POSITIONS).indexOf(call.param("position"));
        if (code >= 0) {
            player.addProperty("position", POSITION_LABELS[code]);
        }
        JsonArray alternatives = new JsonArray();
        for (int i = 0; call.param("alternative_positions[" + i + "]") != null; i++) {
            alternatives.add(call.param("alternative_positions[" + i + "]"));
        }
        player.add("alternativePositions", alternatives);
        return response(null, null);
    }

    /** The positions by their code (AppPlayingPosition's id), as the app's forms send them, and as the data labels them. */
    private static final String[] POSITIONS = {"NOT_SPECIFIED", "GOALKEEPER", "DEFENDER", "MIDFIELDER", "STRIKER"};
    private static final String[] POSITION_LABELS = {"keine Angabe", "Tor", "Abwehr", "Mittelfeld", "Sturm"};

    /**
     * AppPlayerProfileResult: the player's names, position (also as AppPlayingPosition) and number,
     * what the player chose to show and edit, its club and team.
     */
    private static JsonObject playerProfile(StandInServer.Call call, JsonObject player, String userId) {
        JsonObject team = call.data.find("teams", Data.str(player, "teamId"));
        JsonObject club = call.data.find("clubs", Data.str(team, "clubId"));
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", userId);
        profile.addProperty("playerId", Data.str(player, "id"));
        profile.addProperty("firstname", Data.str(player, "firstname"));
        profile.addProperty("lastname", Data.str(player, "lastname"));
        profile.addProperty("nickname", Data.str(player, "nickname"));
        profile.addProperty("position", Data.str(player, "position"));
        JsonObject position = new JsonObject();
        position.addProperty("id", String.valueOf(Math.max(0, java.util.Arrays.asList(POSITION_LABELS).indexOf(Data.str(player, "position")))));
        position.addProperty("value", Data.str(player, "position"));
        profile.add("playingPosition", position);
        String number = Data.str(player, "number");
        if (number != null) {
            profile.addProperty("jerseyNumber", Integer.parseInt(number));
        }
        profile.addProperty("profileVisible", player.has("id"));
        for (String field : new String[] {"size", "weight", "captain", "performanceVisible", "cardsVisible", "clubHistoryVisible",
                "dateOfBirthVisible", "nationalityVisible", "promateurAgreed", "alternativePositions"}) {
            profile.add(field, player.get(field));
        }
        JsonObject r = new JsonObject();
        r.add("playerProfile", profile);
        if (club != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", Data.str(club, "id"));
            c.addProperty("name", Data.str(club, "name"));
            c.addProperty("clubLogoUrl", ContentRoutes.absolute(call, Data.str(club, "logoUrl")));
            r.add("club", c);
        }
        return r;
    }

    /** The registration's choices: {"genders": [{"id", "value"}, ...]}. */
    private Object userMasterData(StandInServer.Call call) {
        JsonObject r = new JsonObject();
        r.add("genders", call.data.list("genders"));
        return r;
    }

    /**
     * Three user names from first and last name that no user has yet and that the name check
     * (validateNameCombination) takes, so none holds both names: {"proposals": [...]}.
     */
    private Object nicknameProposals(StandInServer.Call call) {
        String first = call.param("firstname") == null ? "" : call.param("firstname").toLowerCase();
        String last = call.param("lastname") == null ? "" : call.param("lastname").toLowerCase();
        JsonArray proposals = new JsonArray();
        String[] bases = {first + (last.isEmpty() ? "" : last.substring(0, 1)),
                (first.isEmpty() ? "" : first.substring(0, 1)) + last, first + "." + (last.isEmpty() ? "" : last.substring(0, 1))};
        for (int i = 0; proposals.size() < 3; i++) {
            String name = bases[i % 3] + (i < 3 ? "" : String.valueOf(i / 3 + 1));
            if (userBy(call, "nickname", name) == null
                    && !(!first.isEmpty() && !last.isEmpty() && name.contains(first) && name.contains(last))) {
                proposals.add(name);
            }
        }
        JsonObject r = new JsonObject();
        r.add("proposals", proposals);
        return r;
    }

    /**
     * A new account: the e-mail address is its user name; an address or nickname already taken is
     * refused (409). The user stays activation-pending until the activation link is followed.
     */
    private Object registerAccount(StandInServer.Call call) {
        String address = call.param("address");
        if (address == null || call.param("password") == null || userBy(call, "username", address) != null
                || userBy(call, "nickname", call.param("nickname")) != null) {
            call.status = 409;
            return response("Registrierung nicht möglich", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", "U-" + (call.data.list("users").size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 4));
        user.addProperty("username", address);
        user.addProperty("email", address);
        user.addProperty("password", call.param("password"));
        user.addProperty("nickname", call.param("nickname"));
        user.addProperty("firstname", call.param("firstname"));
        user.addProperty("lastname", call.param("lastname"));
        user.addProperty("genderId", call.param("gender-id"));
        user.addProperty("dateOfBirth", call.param("date_of_birth"));
        user.addProperty("termsAccepted", Boolean.parseBoolean(call.param("terms-of-usage-agreed")));
        user.addProperty("marketingAgreed", Boolean.parseBoolean(call.param("marketing-agreed")));
        user.addProperty("activationPending", true);
        call.data.list("users").add(user);
        return response(null, null);
    }

    /** The signed-in user's personal data (AppPersonalData1's fields). */
    private Object personalData(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        JsonObject r = new JsonObject();
        for (String field : new String[] {"firstname", "lastname", "street", "plz", "city", "mobile", "dateOfBirth"}) {
            r.add(field, user.get(field));
        }
        return r;
    }

    /** The signed-in user's new personal data (the fields getPersonalData1 answers). */
    private Object updatePersonalData(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        for (String field : new String[] {"firstname", "lastname", "street", "plz", "city", "mobile"}) {
            user.addProperty(field, call.param(field));
        }
        user.addProperty("dateOfBirth", call.param("date_of_birth"));
        return response(null, null);
    }

    /** The signed-in user accepts the terms of use. */
    private Object confirmTerms(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        user.addProperty("termsAccepted", true);
        return response(null, null);
    }

    private static JsonObject userBy(StandInServer.Call call, String field, String value) {
        for (JsonElement e : call.data.list("users")) {
            if (value != null && value.equals(Data.str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject map(StandInServer.Call call, String key) {
        if (!call.data.root.has(key)) {
            call.data.root.add(key, new JsonObject());
        }
        return call.data.root.getAsJsonObject(key);
    }

    /** The user whose access token the call carries ("Authorization: Bearer ..."), or null. */
    static JsonObject signedIn(StandInServer.Call call) {
        String header = call.headers == null ? null : call.headers.getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        JsonElement id = map(call, "sessions").get(header.substring("Bearer ".length()));
        return id == null ? null : call.data.find("users", id.getAsString());
    }

    private static JsonObject response(String errorMessage, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("errorMessage", errorMessage);
        if (data instanceof JsonElement) {
            r.add("data", (JsonElement) data);
        }
        return r;
    }

    /**
     * {"redirect": redirect_uri?code=..&state=..} for a known user and password, else 401; the
     * request's nonce goes into the id token the code is exchanged for.
     */
    private Object authorize(StandInServer.Call call) {
        JsonObject user = userBy(call, "username", call.param("username"));
        if (user == null || !Data.str(user, "password").equals(call.param("password"))) {
            call.status = 401;
            return response("Benutzername oder Passwort falsch", null);
        }
        String code = UUID.randomUUID().toString();
        map(call, "codes").addProperty(code, Data.str(user, "id"));
        if (call.param("nonce") != null) {
            map(call, "nonces").addProperty(code, call.param("nonce"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("redirect", call.param("redirect_uri") + "?code=" + code + "&state=" + call.param("state"));
        return r;
    }

    /** The token response for an issued code (once) or a refresh token. */
    private Object token(StandInServer.Call call) {
        JsonObject codes = map(call, "codes");
        String key = "refresh_token".equals(call.param("grant_type")) ? call.param("refresh_token") : call.param("code");
        JsonElement id = key == null ? null : codes.remove(key);
        JsonElement nonce = key == null ? null : map(call, "nonces").remove(key);
        if (id == null) {
            call.status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            return error;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        map(call, "sessions").addProperty(access, id.getAsString());
        codes.addProperty(refresh, id.getAsString());
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", call.server.url() + "/auth");
        claims.addProperty("sub", "f:portal:" + id.getAsString());
        claims.addProperty("aud", call.param("client_id"));
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        if (nonce != null) {
            claims.addProperty("nonce", nonce.getAsString());
        }
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject r = new JsonObject();
        r.addProperty("access_token", access);
        r.addProperty("refresh_token", refresh);
        r.addProperty("id_token", idToken);
        r.addProperty("token_type", "Bearer");
        r.addProperty("expires_in", 3600);
        return r;
    }

    /**
     * The provider's end of a session: the sessions of the id token's user end, and the browser is
     * sent back to post_logout_redirect_uri with the request's state.
     */
    private Object logout(StandInServer.Call call) {
        String hint = call.param("id_token_hint");
        String redirect = call.param("post_logout_redirect_uri");
        if (hint != null && hint.split("\\.").length > 1) {
            JsonObject claims = com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder()
                    .decode(hint.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            String sub = Data.str(claims, "sub");
            String id = sub == null ? null : sub.substring(sub.lastIndexOf(':') + 1);
            JsonObject sessions = map(call, "sessions");
            for (String token : new java.util.ArrayList<>(sessions.keySet())) {
                if (sessions.get(token).getAsString().equals(id)) {
                    sessions.remove(token);
                }
            }
        }
        if (redirect == null) {
            call.status = 400;
            return response("post_logout_redirect_uri fehlt", null);
        }
        JsonObject r = new JsonObject();
        r.addProperty("redirect", redirect + (call.param("state") == null ? "" : "?state=" + call.param("state")));
        return r;
    }

    /** The provider's user info: sub, preferred_username, names, e-mail. */
    private Object userinfo(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        JsonObject r = new JsonObject();
        r.addProperty("sub", "f:portal:" + Data.str(user, "id"));
        r.addProperty("preferred_username", Data.str(user, "username"));
        r.addProperty("given_name", Data.str(user, "firstname"));
        r.addProperty("family_name", Data.str(user, "lastname"));
        r.addProperty("email", Data.str(user, "email"));
        return r;
    }

    /**
     * The code the player profile's SMS carried: with the signed-in user's claim ("playerClaims",
     * a player and its code) the player becomes the user's, and the claim is spent; a wrong code
     * answers an error message.
     */
    private Object activatePlayerProfile(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        JsonArray claims = call.data.list("playerClaims");
        for (JsonElement e : claims) {
            JsonObject claim = e.getAsJsonObject();
            if (Data.str(user, "id").equals(Data.str(claim, "userId"))) {
                if (!Data.str(claim, "code").equals(call.param("activation-code"))) {
                    return response("Der Code ist falsch.", null);
                }
                user.addProperty("playerId", Data.str(claim, "playerId"));
                claims.remove(e);
                return response(null, null);
            }
        }
        return response("Kein Spielerprofil angefragt.", null);
    }

    /**
     * The signed-in user claims a player of the data: the player of the chosen club (clubId) with
     * the form's first and last name (and birth year, when a birth date is sent) that no user has
     * yet. The claim ("playerClaims": player, the code the SMS to the mobile number carries, the
     * positions and consent sent) replaces an earlier one of the user and waits for the code
     * (activatePlayerProfile). No such player: 409.
     */
    private Object registerPlayerProfile(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        String birth = call.param("date_of_birth");
        JsonObject found = null;
        for (JsonElement e : call.data.list("players")) {
            JsonObject player = e.getAsJsonObject();
            JsonObject team = call.data.find("teams", Data.str(player, "teamId"));
            if (Data.str(player, "firstname").equalsIgnoreCase(String.valueOf(call.param("firstname")).trim())
                    && Data.str(player, "lastname").equalsIgnoreCase(String.valueOf(call.param("lastname")).trim())
                    && team != null && Data.str(team, "clubId").equals(call.param("clubId"))
                    && (birth == null || birth.isEmpty() || Data.str(player, "birthYear") == null || birth.startsWith(Data.str(player, "birthYear")))
                    && userBy(call, "playerId", Data.str(player, "id")) == null) {
                found = player;
            }
        }
        String mobile = call.param("mobile");
        if (found == null || mobile == null || mobile.trim().isEmpty()) {
            call.status = 409;
            return response("Kein passender Spieler gefunden", null);
        }
        JsonArray claims = call.data.list("playerClaims");
        for (int i = claims.size() - 1; i >= 0; i--) {
            if (Data.str(user, "id").equals(Data.str(claims.get(i).getAsJsonObject(), "userId"))) {
                claims.remove(i);
            }
        }
        JsonObject claim = new JsonObject();
        claim.addProperty("userId", Data.str(user, "id"));
        claim.addProperty("playerId", Data.str(found, "id"));
        claim.addProperty("code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        claim.addProperty("mobile", mobile);
        claim.addProperty("position", call.param("position"));
        JsonArray alternatives = new JsonArray();
        for (int i = 0; i < 20; i++) {
            String alternative = call.param("alternative_positions[" + i + "]");
            if (alternative != null) {
                alternatives.add(alternative);
            }
        }
        claim.add("alternativePositions", alternatives);
        claim.addProperty("promateurAgreed", Boolean.parseBoolean(call.param("promateur-agreed")));
        claims.add(claim);
        return checkPlayerProfile(call);
    }

    /** The profile image upload's address on the media service (uploadUrl + "/-/TYP/1/RELEASE/1/"). */
    private static final String PROFILE_IMAGE_UPLOAD = "/api/upload/ajax/-/TYP/1/RELEASE/1/";

    /**
     * The signed-in user's new profile image (a multipart body with the file): kept under
     * "uploads"; the user's profile and user info show it from then on.
     */
    private Object profileImageUpload(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        JsonObject result = new JsonObject();
        if (user == null || call.body.length == 0) {
            call.status = user == null ? 401 : 400;
            result.addProperty("success", false);
            return result;
        }
        String id = "UP-" + (call.data.list("uploads").size() + 1);
        JsonObject upload = new JsonObject();
        upload.addProperty("id", id);
        upload.addProperty("userId", Data.str(user, "id"));
        upload.addProperty("fileName", call.headers.getFirst("file"));
        upload.addProperty("contentType", call.headers.getFirst("Content-Type"));
        upload.addProperty("bytes", call.body.length);
        call.data.list("uploads").add(upload);
        user.addProperty("imageUrl", "/media/users/" + Data.str(user, "id") + "-" + id + ".jpg");
        result.addProperty("success", true);
        result.addProperty("id", id);
        return result;
    }

    /** AppPlayerProfileInfo of the signed-in user, from the flags the seed user holds. */
    private Object checkPlayerProfile(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        JsonObject r = new JsonObject();
        for (String flag : new String[] {"activationPending", "parentalConsentNeeded", "parentalConsentPending"}) {
            r.addProperty(flag, user.has(flag) && user.get(flag).getAsBoolean());
        }
        return r;
    }

    /** Keeps the parents' address for the signed-in minor; the profile then waits for consent. */
    private Object requestParentalConsent(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        String email = call.param("email");
        if (user == null || email == null || email.isEmpty()) {
            return response("Die E-Mail konnte nicht gesendet werden.", null);
        }
        JsonObject request = new JsonObject();
        request.addProperty("userId", Data.str(user, "id"));
        request.addProperty("email", email);
        if (!call.data.root.has("consentRequests")) {
            call.data.root.add("consentRequests", new JsonArray());
        }
        call.data.list("consentRequests").add(request);
        user.addProperty("parentalConsentPending", true);
        return response(null, null);
    }

    /** Removes the signed-in user and ends its sessions. */
    private Object deleteAccount(StandInServer.Call call) {
        JsonObject user = signedIn(call);
        if (user == null) {
            call.status = 401;
            return response("nicht angemeldet", null);
        }
        call.data.list("users").remove(user);
        JsonObject sessions = map(call, "sessions");
        for (String token : new java.util.ArrayList<>(sessions.keySet())) {
            if (sessions.get(token).getAsString().equals(Data.str(user, "id"))) {
                sessions.remove(token);
            }
        }
        return response(null, null);
    }

    /** Keeps a reset code for the user (the code the e-mail's link would carry). */
    private Object passwordForgottenRequest(StandInServer.Call call) {
        JsonObject user = userBy(call, "username", call.param("username"));
        if (user == null) {
            user = userBy(call, "email", call.param("email"));
        }
        if (user == null) {
            return response("Benutzer unbekannt", null);
        }
        map(call, "passwordResets").addProperty(Data.str(user, "username"), UUID.randomUUID().toString().substring(0, 8));
        return response(null, null);
    }

    /** Sets the new password when user name and code match a kept reset (once). */
    private Object passwordForgottenConfirmation(StandInServer.Call call) {
        JsonObject resets = map(call, "passwordResets");
        String username = call.param("username");
        JsonElement code = username == null ? null : resets.get(username);
        JsonObject user = userBy(call, "username", username);
        if (code == null || user == null || !code.getAsString().equals(call.param("activation-code"))) {
            return response("Der Code ist ungültig.", null);
        }
        resets.remove(username);
        user.addProperty("password", call.param("password"));
        return response(null, null);
    }
}
