/*
 * Carries one player's profile for the app: personal data, playing position and jersey number,
 * plus flags for which parts of the profile are visible or editable. Nearly everything is set once
 * through the constructor. Only the image fields and nationalityVisible change later, through
 * setPlayerImageInfos, setPlayerImageSrcId and setNationalityVisible. The class defines no equals
 * or hashCode, so two profiles compare by object identity.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile")
public class AppPlayerProfile implements Serializable {

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_playerImageCopyright")
	@JsonNullable
	private String playerImageCopyright;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_playerImageLargeUrl")
	@JsonNullable
	private String playerImageLargeUrl;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_playerImageSrcId")
	@JsonNullable
	private Integer playerImageSrcId;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_playerImageUrl")
	@JsonNullable
	private String playerImageUrl;

	/**
	 * userId and playerId are two separate ids; the constructor stores each as given and nothing
	 * here checks that they belong together.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_userId")
	private String userId;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_playerId")
	private String playerId;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_firstname")
	private String firstname;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_lastname")
	private String lastname;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_nickname")
	private String nickname;

	/**
	 * Held as a string. Age is passed in separately and is not computed from dateOfBirth here, so
	 * the two agree only if the caller makes them agree.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_dateOfBirth")
	@JsonNullable
	private String dateOfBirth;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_age")
	@JsonNullable
	private Integer age;

	/**
	 * Size and weight are plain strings, with no unit or format enforced by this class.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_size")
	@JsonNullable
	private String size;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_weight")
	@JsonNullable
	private String weight;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_nationality")
	@JsonNullable
	private AppNationality nationality;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_playingPosition")
	@JsonNullable
	private AppPlayingPosition playingPosition;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_footType")
	@JsonNullable
	private AppFootType footType;

	/**
	 * Nullable, so a missing jersey number is null rather than 0.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_jerseyNumber")
	@JsonNullable
	private Integer jerseyNumber;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_captain")
	private boolean captain;

	/**
	 * These flags are fixed by the constructor and afterwards only read through their is-getters.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_profileVisible")
	private boolean profileVisible;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_performanceVisible")
	private boolean performanceVisible;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_cardsVisible")
	private boolean cardsVisible;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_clubHistoryVisible")
	private boolean clubHistoryVisible;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_dateOfBirthVisible")
	private boolean dateOfBirthVisible;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_dateOfBirthReadonly")
	private boolean dateOfBirthReadonly;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_fanProfileAvailable")
	private boolean fanProfileAvailable;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_nationalityVisible")
	private boolean nationalityVisible;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_promateurAgreed")
	private boolean promateurAgreed;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_position")
	private String position;

	/**
	 * The list passed to the constructor is stored and returned by reference, so changes made
	 * through it by the caller or by a reader appear in this profile.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppPlayerProfile_alternativePositions")
	private List<String> alternativePositions;

	/**
	 * The boolean parameters are not in the order the fields are declared: here nationalityVisible
	 * comes before fanProfileAvailable. With ten booleans side by side, swapping two arguments
	 * still compiles, so callers must follow this parameter list exactly, position by position.
	 */
	public AppPlayerProfile( 
			final String userId, 
			final String playerId, 
			final String firstname, 
			final String lastname, 
			final String nickname, 
			final String dateOfBirth, 
			final Integer age, 
			final String size, 
			final String weight, 
			final AppNationality nationality, 
			final AppPlayingPosition playingPosition, 
			final AppFootType footType, 
			final Integer jerseyNumber, 
			final boolean captain, 
			final boolean profileVisible, 
			final boolean performanceVisible, 
			final boolean cardsVisible, 
			final boolean clubHistoryVisible, 
			final boolean dateOfBirthVisible,
			final boolean dateOfBirthReadonly,
			final boolean nationalityVisible,
			final boolean fanProfileAvailable, 
			final boolean promateurAgreed, 
			final String position,
			final List<String> alternativePositions) {
		super();
		this.userId = userId;
		this.playerId = playerId;
		this.firstname = firstname;
		this.lastname = lastname;
		this.nickname = nickname;
		this.dateOfBirth = dateOfBirth;
		this.age = age;
		this.size = size;
		this.weight = weight;
		this.nationality = nationality;
		this.playingPosition = playingPosition;
		this.footType = footType;
		this.jerseyNumber = jerseyNumber;
		this.captain = captain;
		this.profileVisible = profileVisible;
		this.performanceVisible = performanceVisible;
		this.cardsVisible = cardsVisible;
		this.clubHistoryVisible = clubHistoryVisible;
		this.dateOfBirthVisible = dateOfBirthVisible;
		this.dateOfBirthReadonly = dateOfBirthReadonly;
		this.fanProfileAvailable = fanProfileAvailable;
		this.nationalityVisible = nationalityVisible;
		this.promateurAgreed = promateurAgreed;
		this.position = position;
		this.alternativePositions = alternativePositions;
	}

	public Integer getAge() {
		return age;
	}

	public List<String> getAlternativePositions() {
		return alternativePositions;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getFirstname() {
		return firstname;
	}

	public AppFootType getFootType() {
		return footType;
	}

	public Integer getJerseyNumber() {
		return jerseyNumber;
	}

	public String getLastname() {
		return lastname;
	}

	public AppNationality getNationality() {
		return nationality;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPlayerId() {
		return playerId;
	}

	public String getPlayerImageCopyright() {
		return playerImageCopyright;
	}

	public String getPlayerImageLargeUrl() {
		return playerImageLargeUrl;
	}

	public Integer getPlayerImageSrcId() {
		return playerImageSrcId;
	}

	public String getPlayerImageUrl() {
		return playerImageUrl;
	}

	public AppPlayingPosition getPlayingPosition() {
		return playingPosition;
	}

	public String getPosition() {
		return position;
	}

	/**
	 * Boxes the primitive field, so it never returns null even though the return type is Boolean.
	 */
	public Boolean getPromateurAgreed() {
		return promateurAgreed;
	}

	public String getSize() {
		return size;
	}

	public String getUserId() {
		return userId;
	}

	public String getWeight() {
		return weight;
	}

	public boolean isCaptain() {
		return captain;
	}

	public boolean isCardsVisible() {
		return cardsVisible;
	}

	public boolean isClubHistoryVisible() {
		return clubHistoryVisible;
	}

	public boolean isDateOfBirthReadonly() {
		return dateOfBirthReadonly;
	}

	public boolean isDateOfBirthVisible() {
		return dateOfBirthVisible;
	}

	public boolean isFanProfileAvailable() {
		return fanProfileAvailable;
	}

	public boolean isNationalityVisible() {
		return nationalityVisible;
	}

	public boolean isPerformanceVisible() {
		return performanceVisible;
	}

	public boolean isProfileVisible() {
		return profileVisible;
	}

	/**
	 * The only visibility flag that can be changed after the profile is built.
	 */
	public void setNationalityVisible( final boolean nationalityVisible ) {
		this.nationalityVisible = nationalityVisible;
	}

	public void setPlayerImageInfos( 
			final String playerImageUrl, 
			final String playerImageLargeUrl, 
			final String playerImageCopyright ) {
		this.playerImageUrl = playerImageUrl;
		this.playerImageLargeUrl = playerImageLargeUrl;
		this.playerImageCopyright = playerImageCopyright;
	}

	public void setPlayerImageSrcId( final Integer playerImageSrcId ) {
		this.playerImageSrcId = playerImageSrcId;
	}
}
