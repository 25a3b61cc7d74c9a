/*
 * Caches WAM lookup data in one shared instance and hands it to UI response handlers. Associations
 * and competition types come from wamBase; team types, league levels and playing areas come from
 * wamKinds; competitions come from wamCompetitions; BFV team types come from bfvWamBase. Each load
 * method answers from its field at once when that field is set. Otherwise it fetches the data,
 * stores the result in the field, then calls the handler. Keys and request parameters come from
 * the WamSelection singleton, which is read at call time and, in callbacks, again when the answer
 * arrives, so the needed selections must be set before each load.
 */
package de.galveno.FussballDE.model.dataholder;

import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.wam.PlayingAreaListResponseHandler;
import de.galveno.FussballDE.ui.wam.AssociationsResponseHandler;
import de.galveno.FussballDE.ui.wam.CompetitionTypesResponseHandler;
import de.galveno.FussballDE.ui.wam.CompetitionsResponseHandler;
import de.galveno.FussballDE.ui.wam.LeagueLevelResponseHandler;
import de.galveno.FussballDE.ui.wam.TeamTypesResponseHandler;
import de.galveno.portal.service.vo.app.AppAssociation;
import de.galveno.portal.service.vo.app.AppBfvWamBase;
import de.galveno.portal.service.vo.app.AppCompetitionType;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppPlayingArea;
import de.galveno.portal.service.vo.app.AppSeason;
import de.galveno.portal.service.vo.app.AppTeamType;
import de.galveno.portal.service.vo.app.AppWamBase2;
import de.galveno.portal.service.vo.app.AppWamCompetitions2;
import de.galveno.portal.service.vo.app.AppWamKinds2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.NetworkRequester;
import unnamed.StringConcat;
import unnamed.WamSelection;

public final class WamDataHolder {

	/**
	 * Created on the first getInstance call and returned on every later call; since it is public,
	 * it can also be set directly.
	 */
	public static WamDataHolder instance;

	/**
	 * Filled by loadAssociations or loadCompetitionTypes, whichever fetches first; the other then
	 * answers from it without a request.
	 */
	public AppWamBase2 wamBase;
	/**
	 * Shared by loadTeamTypes, loadLeagueLevels and loadPlayingAreas. Nothing in this class clears
	 * it, so the first fetched value serves all later calls, whatever association, season or
	 * competition type is selected then.
	 */
	public AppWamKinds2 wamKinds;
	/**
	 * Nested lookup from a league level id to a map of playing area id to the competition list.
	 */
	public AppWamCompetitions2 wamCompetitions;
	/**
	 * Kept apart from wamKinds because it comes from its own getBfvWamOne request.
	 */
	public AppBfvWamBase bfvWamBase;


	public static WamDataHolder getInstance() {
		if(instance == null) {
			instance = new WamDataHolder();
		}
		return instance;
	}

	/**
	 * Lädt alle Verbände aus der API. Zunächst wird geschaut, ob die Liste bereits geladen ist. Ist sie es nicht,
	 * werden die Daten über die API geladen.
	 */
	public void loadAssociations(Context context, AssociationsResponseHandler responseHandler) {
		// On a cache hit the handler runs before this method returns; otherwise it runs later from
		// the WAMDataUtil callback.
		if(wamBase != null) {
			responseHandler.success(wamBase.getAssociations());
		} else {
			WAMDataUtil.loadBaseData(context, new ResponseHandler<AppWamBase2>() {
				@Override
				public void success(AppWamBase2 baseData) {
					// Stored before answering, so later association and competition type requests
					// skip the network.
					wamBase = baseData;
					responseHandler.success(wamBase.getAssociations());
				}

				@Override
				public void error() {
					responseHandler.error();
				}
			});
		}
	}

	public void loadCompetitionTypes(Context context, CompetitionTypesResponseHandler responseHandler) {
		if(wamBase != null) {
			// Each caller gets a fresh ArrayList copy, so adding or removing entries does not
			// change the cached list.
			responseHandler.success(new ArrayList<AppCompetitionType>(wamBase.getCompetitionTypes()));
		} else if(context != null) {
			WAMDataUtil.loadBaseData(context, new ResponseHandler<AppWamBase2>() {
				@Override
				public void success(AppWamBase2 baseData) {
					wamBase = baseData;
					responseHandler.success(new ArrayList<AppCompetitionType>(wamBase.getCompetitionTypes()));
				}

				@Override
				public void error() {
					responseHandler.error();
				}
			});
		} else {
			// With no cache and no context, this fails at once without sending a request.
			responseHandler.error();
		}
	}

	public void loadCompetitions(Context context, CompetitionsResponseHandler responseHandler) {

		if(wamCompetitions != null) {

			// Requires a selected league level and playing area. If the league level id has no
			// entry, get on the null inner map throws NullPointerException; an area id without an
			// entry passes null to success.
			String lLevelId = ((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId();
			String areaId = ((AppPlayingArea) WamSelection.getInstance().playingArea).getId();

			responseHandler.success(
					(List) ((Map) wamCompetitions.getLeagueLevelAreaCompetitionMap().get(lLevelId)).get(areaId)
			);
		} else {
			if(context != null) {
				// Caches the fetched competitions and looks up the list with the selection as it
				// stands when the answer arrives, not when the request was built.
				ResponseHandler<AppWamCompetitions2> innerHandler = new ResponseHandler<AppWamCompetitions2>() {
					@Override
					public void success(AppWamCompetitions2 wamCompetitions2) {
						wamCompetitions = wamCompetitions2;
						String lLevelId = ((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId();
						String areaId = ((AppPlayingArea) WamSelection.getInstance().playingArea).getId();

						responseHandler.success(
								(List) ((Map) wamCompetitions.getLeagueLevelAreaCompetitionMap().get(lLevelId)).get(areaId)
						);
					}

					@Override
					public void error() {
						responseHandler.error();
					}
				};
				// Passed to the request; it only forwards both outcomes to innerHandler.
				ResponseHandler<AppWamCompetitions2> requestHandler = new ResponseHandler<AppWamCompetitions2>() {
					@Override
					public void success(AppWamCompetitions2 wamCompetitions2) {
						innerHandler.success(wamCompetitions2);
					}

					@Override
					public void error() {
						innerHandler.error();
					}
				};

				String assocId = ((AppAssociation) WamSelection.getInstance().association).getId();
				String teamTypeId = ((AppTeamType) WamSelection.getInstance().teamType).getId();
				// Slashes are removed so the season id fits one path segment, e.g. "A/B" becomes
				// "AB".
				String seasonId = ((AppSeason) WamSelection.getInstance().season).getId().replace("/", "");
				String competitionTypeId = ((AppCompetitionType) WamSelection.getInstance().competitionType).getId();
				String lLevelId = ((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId();

				// Called before NetworkRequester.environment is read; keep that order.
				NetworkRequester.getInstance(context);
				String baseUrl = NetworkRequester.environment.actionUrl();
				// Pfad: spielklasse / wettkampftyp / mandant / mannschaftsart / saison
				StringBuilder builder = new StringBuilder("getWamThree2/spielklasse/");
				builder.append(lLevelId);
				StringConcat.append(builder, "/wettkampftyp/", competitionTypeId, "/mandant/", assocId);
				String url = baseUrl + "/" + StringConcat.appendToString(builder, "/mannschaftsart/", teamTypeId, "/saison/", seasonId);
				NetworkRequester.getInstance(context).sendRequestOnce(context, url, requestHandler, false, false, 2, 0);
			} else {
				responseHandler.error();
			}
		}
	}

	/**
	 * Lädt Spielklassen und speichert diese lokal im wamKinds Objekt.
	 */
	public void loadLeagueLevels(Context context, LeagueLevelResponseHandler responseHandler) {
		// Built up front but used only when wamKinds still has to be fetched.
		ResponseHandler<AppWamKinds2> callback = new ResponseHandler<AppWamKinds2>() {
			@Override
			public void success(AppWamKinds2 wamKinds2) {
				wamKinds = wamKinds2;
				String teamTypeId = ((AppTeamType) WamSelection.getInstance().teamType).getId();

				responseHandler.success((AppLeagueLevel[]) wamKinds.getLeagueLevels().get(teamTypeId));
			}

			@Override
			public void error() {
				responseHandler.error();
			}
		};

		if(wamKinds != null) {
			String teamTypeId = ((AppTeamType) WamSelection.getInstance().teamType).getId();
			responseHandler.success((AppLeagueLevel[]) wamKinds.getLeagueLevels().get(teamTypeId));
		} else {
			// An unset association, season or competition type throws here when getId is called,
			// before the context check.
			String assocId = ((AppAssociation) WamSelection.getInstance().association).getId();
			String seasonId = ((AppSeason) WamSelection.getInstance().season).getId().replace("/", "");
			String competitionTypeId = ((AppCompetitionType) WamSelection.getInstance().competitionType).getId();

			if(context != null) {
				// The fetch depends on association, season and competition type; the team type is
				// applied only when reading from the result.
				WAMDataUtil.loadWamKinds(context, callback, assocId, seasonId, competitionTypeId);
			} else {
				responseHandler.error();
			}
		}
	}

	public void loadPlayingAreas(Context context, PlayingAreaListResponseHandler responseHandler) {

		if(wamKinds != null) {
			String teamTypeId = ((AppTeamType) WamSelection.getInstance().teamType).getId();
			String lLevelId = ((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId();

			// Playing areas sit two levels deep, first by team type id and then by league level
			// id, so both must be selected.
			responseHandler.success((AppPlayingArea[]) ((Map) wamKinds.getTeamTypeLeagueLevelplayingAreas().get(
					teamTypeId)).get(lLevelId));
		} else {
			ResponseHandler<AppWamKinds2> innerHandler = new ResponseHandler<AppWamKinds2>() {
				@Override
				public void success(AppWamKinds2 wamKinds2) {
					wamKinds = wamKinds2;
					String teamTypeId = ((AppTeamType) WamSelection.getInstance().teamType).getId();
					String lLevelId = ((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId();

					responseHandler.success((AppPlayingArea[]) ((Map) wamKinds.getTeamTypeLeagueLevelplayingAreas()
							.get(teamTypeId)).get(lLevelId));
				}

				@Override
				public void error() {
					responseHandler.error();
				}
			};
			String assocId = ((AppAssociation) WamSelection.getInstance().association).getId();
			String seasonId = ((AppSeason) WamSelection.getInstance().season).getId().replace("/", "");
			String competitionTypeId = ((AppCompetitionType) WamSelection.getInstance().competitionType).getId();

			if(context != null) {
				WAMDataUtil.loadWamKinds(context, innerHandler, assocId, seasonId, competitionTypeId);
			} else {
				responseHandler.error();
			}
		}
	}

	/**
	 * Lädt Mannschaftsarten und speichert diese lokal im wamKinds Objekt.
	 */
	public void loadTeamTypes(Context context, TeamTypesResponseHandler responseHandler) {

		if(wamKinds != null) {
			// Team types need no selection key, so the whole list is returned.
			responseHandler.success(wamKinds.getTeamTypes());
		} else {
			ResponseHandler<AppWamKinds2> innerHandler = new ResponseHandler<AppWamKinds2>() {
				@Override
				public void success(AppWamKinds2 wamKinds2) {
					wamKinds = wamKinds2;
					responseHandler.success(wamKinds.getTeamTypes());
				}

				@Override
				public void error() {
					responseHandler.error();
				}
			};
			// Even this first step of the selection chain needs association, season and
			// competition type selected before the fetch.
			String assocId = ((AppAssociation) WamSelection.getInstance().association).getId();
			String seasonId = ((AppSeason) WamSelection.getInstance().season).getId().replace("/", "");
			String competitionTypeId = ((AppCompetitionType) WamSelection.getInstance().competitionType).getId();

			if(context != null) {
				WAMDataUtil.loadWamKinds(context, innerHandler, assocId, seasonId, competitionTypeId);
			} else {
				responseHandler.error();
			}
		}

	}

	/**
	 * Lädt die BFV-Mannschaftsarten separat über getBfvWamOne.
	 */
	public void loadBfvTeamTypes(Context context, final ResponseHandler responseHandler) {
		// No selection ids go into this request, so one cached result serves every later call.
		if(bfvWamBase != null) {
			responseHandler.success(bfvWamBase.getTeamTypes());
		} else {
			if(context != null) {
				ResponseHandler<AppBfvWamBase> callback = new ResponseHandler<AppBfvWamBase>() {
					@Override
					public void success(AppBfvWamBase base) {
						bfvWamBase = base;
						responseHandler.success(base.getTeamTypes());
					}

					@Override
					public void error() {
						responseHandler.error();
					}
				};
				ResponseHandler<AppBfvWamBase> requestHandler = new ResponseHandler<AppBfvWamBase>() {
					@Override
					public void success(AppBfvWamBase base) {
						callback.success(base);
					}

					@Override
					public void error() {
						callback.error();
					}
				};

				// Same order as in loadCompetitions: obtain the requester before reading its
				// environment.
				NetworkRequester.getInstance(context);
				String url = NetworkRequester.environment.actionUrl() + "/getBfvWamOne";
				NetworkRequester.getInstance(context).sendRequestOnce(context, url, requestHandler, false, false, 2, 0);
			} else {
				responseHandler.error();
			}
		}
	}

}
