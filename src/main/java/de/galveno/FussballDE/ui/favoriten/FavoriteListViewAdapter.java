/*
 * Feeds a ListView with the user's favorite clubs, teams, competitions and players, grouped into
 * blocks with header rows and framed by ad rows and info rows. setFavorites stores the favorites
 * and fills viewTypes with one code per row, sized by getCount; getItem, getItemViewType and
 * getView all read that array to decide what each row shows. getItem turns a row into its favorite
 * by counting earlier rows with the same code. getView inflates layouts, or hands back cached ad
 * wrappers, per item type, then binds names, logos and remove listeners for entry rows. moveItem
 * reorders entries within one block, saves every entry's new order through FavoriteRepository and
 * reloads the favorites, so setFavorites must have run before any other method reads viewTypes.
 */
package de.galveno.FussballDE.ui.favoriten;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.global.views.advertising.AdCollection;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.service.MediaStreamRequests;
import de.galveno.FussballDE.service.favorite.FavoriteRepository;
import de.galveno.portal.service.vo.app.AppFavorite;
import de.galveno.portal.service.vo.app.AppFavoriteClub;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppFavoritePlayer;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppFavorites;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ButtonClickAction;
import unnamed.ClickActionListener2;
import unnamed.CodeTable;
import unnamed.DrawableIds;
import unnamed.ExtendedListAdapter;
import unnamed.ImageLoader;
import unnamed.LayoutIds;
import unnamed.NoFavoritesClickListener;
import unnamed.StringIds;
import unnamed.ViewIds;

/**
 * The public fields are assigned from outside: getView reads activity and adLifecycleHelper, and
 * moveItem reads activity, so both must be set before the list is shown or reordered.
 */
public final class FavoriteListViewAdapter extends BaseAdapter implements ExtendedListAdapter {

    // codes stored in viewTypes
    private static final int CODE_FAVORITE_SPONSORING_AD = 1;
    /**
     * Row codes kept in viewTypes; getItem, getItemViewType and moveItem turn them into cases
     * through CodeTable.ordinalOf, and only the four DETAILS codes mark rows that hold a favorite.
     */
    private static final int CODE_FAVORITE_SCROLLING_AD = 2;
    private static final int CODE_FAVORITE_CLUBS_SEPARATOR = 3;
    private static final int CODE_FAVORITE_CLUBS_DETAILS = 5;
    private static final int CODE_FAVORITE_TEAMS_SEPARATOR = 6;
    private static final int CODE_FAVORITE_TEAMS_DETAILS = 8;
    private static final int CODE_FAVORITE_COMPETITIONS_SEPARATOR = 9;
    private static final int CODE_FAVORITE_COMPETITIONS_DETAILS = 11;
    private static final int CODE_FAVORITE_PLAYER_SEPARATOR = 12;
    private static final int CODE_FAVORITE_PLAYER_DETAILS = 14;
    private static final int CODE_FAVORITE_INFO_TEXT = 15;
    private static final int CODE_FAVORITE_ABOVE_HINT = 18;

    // item view types returned by getItemViewType
    private static final int ITEM_TYPE_FAVORITE_HEADER = 0;
    /**
     * Item types run from 0 to 9, matching the 10 that getViewTypeCount reports; a ListView needs
     * every returned type to stay below that count.
     */
    private static final int ITEM_TYPE_FAVORITE_INFO_TEXT = 1;
    private static final int ITEM_TYPE_FAVORITE_ENTRY = 2;
    private static final int ITEM_TYPE_EMPTY = 3;
    private static final int ITEM_TYPE_FAVORITE_SCROLLING_AD = 4;
    private static final int ITEM_TYPE_FAVORITE_SPONSORING_AD = 5;
    private static final int ITEM_TYPE_FAVORITE_STATIC_AD = 6;
    private static final int ITEM_TYPE_FAVORITE_STATIC_AD_CONTENT = 7;
    private static final int ITEM_TYPE_FAVORITE_INFO_ABOVE_HINT = 8;
    private static final int ITEM_TYPE_FAVORITE_INFO_BUTTON = 9;

    public Activity activity;
    /**
     * Indexed by list position; its length is whatever getCount returned when setFavorites last
     * ran.
     */
    public int[] viewTypes;//Stores the type of each element in the list

    public AppFavorites favorites;
    
    public FavoritesFragment fragment;
    public FavoritesFragment refreshListener;
    
    /**
     * Each ad view is created at most once, on first request in getView, and then returned as the
     * row view for its row type.
     */
    public AdCollection favoritesAdCollection;
    public AdViewWrapper sponsoringAd;
    public AdViewWrapper aboveHintAd;
    public AdvertisementLivecycleHelper adLifecycleHelper;

    /*
     * Moves the item at from to the position to within the items of its viewType,
     * stores the new order and reloads the favorites
     */
    public final void moveItem(int from, int to) {
        //find the next valid position with the same viewType
    	final Activity activity = this.activity;
    	// Codes of the dragged row and of the drop row decide where the drag may land.
    	int a = viewTypes[from];
    	int b = viewTypes[to];
    	int newPosition = -1;
        // Dropped inside its own block: the drop row itself is the target.
        if (a == b) {
        	newPosition = to;
        } else if (from < to) {
        	// Dropped further down into another block: clamp to the last row of the dragged block,
        	// found by scanning from the end.
        	for (int i = viewTypes.length - 1; i >= 0; i--) {
        		if (viewTypes[i] == a) {
        			newPosition = i;
        			break;
        		}
        	}
        } else if (from > to) {
        	// Dropped further up into another block: clamp to the first row of the dragged block.
        	for (int i = 0; i < viewTypes.length; i++) {
        		if (viewTypes[i] == a) {
        			newPosition = i;
        			break;
        		}
        	}
        }
        if (newPosition == -1) {
        	return;
        }
        
    	int fromViewType = viewTypes[from];
        

        // Only entry rows can be reordered; dragging a header, ad or info row changes nothing.
        if (!(fromViewType == CODE_FAVORITE_CLUBS_DETAILS || fromViewType == CODE_FAVORITE_TEAMS_DETAILS || fromViewType == CODE_FAVORITE_PLAYER_DETAILS || fromViewType == CODE_FAVORITE_COMPETITIONS_DETAILS)) {
        	return;
        }
    	
        
        // Rows with the same code appear in the same order as the backing array, so this list
        // mirrors the current stored order of the block.
        List<AppFavorite> favoriteList = new ArrayList<AppFavorite>();
		for (int i = 0; i < viewTypes.length; i++) {
        	if (viewTypes[i] == fromViewType) {
			    AppFavorite favorite = (AppFavorite) getItem(i);
			    favoriteList.add(favorite);
        	}
		}

        AppFavorite theOne = (AppFavorite) getItem(from);

        // adjust the oder of the listview elements 
		AppFavorite aboveFavorite = (AppFavorite) getItem(newPosition);
		// Moving up inserts before the target. Example: [A, B, C] with C dropped on A: removing C
		// gives [A, B], inserting at indexOf(A) = 0 gives [C, A, B].
		if (from > newPosition) {
		    favoriteList.remove(theOne);
			favoriteList.add(favoriteList.indexOf(aboveFavorite), theOne);
		} else if (from < newPosition) {
			// Moving down adds after the target before removing, and remove(Object) drops the
			// first match, the original earlier copy. Example: [A, B, C] with A dropped on C:
			// adding at indexOf(C) + 1 = 3 gives [A, B, C, A], removing A gives [B, C, A].
			favoriteList.add(favoriteList.indexOf(aboveFavorite) + 1, theOne);
		    favoriteList.remove(theOne);
		}

		// store the new order of every favorite
    	for (int i = 0; i < favoriteList.size(); i++) {
    		// Each favorite of the block is written with its list index as its new order, so the
    		// whole block is renumbered from 0, not only the moved entry.
    		switch (CodeTable.ordinalOf(fromViewType)) {
    			case 4 :
    				// AppFavoriteClub
    				FavoriteRepository.getInstance().updateClub(activity, (AppFavoriteClub)
    						favoriteList.get(i), i);
    				break;
    			case 7 :
    				// AppFavoriteTeam
    				FavoriteRepository.getInstance().updateTeam(activity, (AppFavoriteTeam) 
    						favoriteList.get(i),  i);
    				break;
    			case 10 :
    				// AppFavoriteCompetition
    				FavoriteRepository.getInstance().updateCompetition(activity, (AppFavoriteCompetition) 
    						favoriteList.get(i), i);
    				break;
    			case 13 :
    				// AppFavoritePlayer
    				FavoriteRepository.getInstance().updatePlayer(activity, (AppFavoritePlayer) 
    						favoriteList.get(i), i);
    				break;
    			default:
    				break;
    		}
    	}
    
		// Reloads after all updates so the list is rebuilt from the stored order.
		FavoriteRepository.getInstance().loadFavorites(activity, new FavoritesReloadHandler(this));
    }
    
    /*
     * Sets the Favorites for the ListView and refills the viewTypes array to set each element with a viewType
     */
	public final void setFavorites(final AppFavorites favorites) {
        this.favorites = favorites;

        //create a new viewType array
        viewTypes = new int[this.getCount()];
        // Next free index in viewTypes. Example: no clubs, 2 teams, 1 competition, no players
        // gives sponsoring ad, teams header, 2 teams, scrolling ad, competitions header, 1
        // competition, above-hint ad, info text: 9 rows, the same as getCount.
        int elementCount = 0;
        
        //setting up the top elements
        viewTypes[elementCount] = CODE_FAVORITE_SPONSORING_AD;
        elementCount = elementCount + 1; // 1

        // Ends at 0 when there are no clubs and above 0 otherwise; the later blocks use it to
        // decide whether the single scrolling ad is already placed.
        int clubsCount = 1;//Counter in case the clubs block gets empty
        //Handling all Clubs
        if (favorites.getClubs().length != 0) {
            // header
			viewTypes[elementCount] = CODE_FAVORITE_CLUBS_SEPARATOR;
			elementCount = elementCount + 1; // 2
			clubsCount = clubsCount + 1;
        } else {
        	clubsCount = 0;
        }

        for (int i=0; i<favorites.getClubs().length; i++)
        {
            // userdetails
			viewTypes[elementCount] = CODE_FAVORITE_CLUBS_DETAILS;
			elementCount = elementCount + 1;
			clubsCount = clubsCount + 1;
        }
        // The scrolling ad follows the clubs block whenever clubs exist.
        if (clubsCount != 0) {
            // scrolling ad
        	viewTypes[elementCount] = CODE_FAVORITE_SCROLLING_AD;
        	elementCount = elementCount + 1;
        }

        // Becomes non-zero once a teams or competitions block is placed, which keeps the players
        // block from adding a second scrolling ad.
        int teamsCount = 0;

        //Handling all Teams
        if (favorites.getTeams().length != 0) {
            viewTypes[elementCount] = CODE_FAVORITE_TEAMS_SEPARATOR;
            elementCount = elementCount + 1;
            teamsCount = teamsCount + 1;

            for (int i=0; i<favorites.getTeams().length; i++) {
                // userdetails
            	viewTypes[elementCount] = CODE_FAVORITE_TEAMS_DETAILS;
            	elementCount = elementCount + 1;
            }
            // Teams get the scrolling ad only when no clubs came before them.
            if (clubsCount == 0) {
                // scrolling ad
            	viewTypes[elementCount] = CODE_FAVORITE_SCROLLING_AD;
            	elementCount = elementCount + 1;
            }
        }

        //Handling all Competitions
        if (favorites.getCompetitions().length != 0) {
            viewTypes[elementCount] = CODE_FAVORITE_COMPETITIONS_SEPARATOR;
            elementCount = elementCount + 1;  
            
            for (int i=0; i<favorites.getCompetitions().length; i++) {
                // userdetails
            	viewTypes[elementCount] = CODE_FAVORITE_COMPETITIONS_DETAILS;
            	elementCount = elementCount + 1;
            }
            // Competitions get the scrolling ad only when they form the first non-empty block.
            if (teamsCount == 0 && clubsCount == 0) {
                // scrolling ad
            	viewTypes[elementCount] = CODE_FAVORITE_SCROLLING_AD;
            	elementCount = elementCount + 1;
            }
            // Incremented after the check so that a later players block sees an earlier block and
            // skips its ad.
            teamsCount = teamsCount + 1;
        }
       
        //Handling all Players
        if (favorites.getPlayers().length != 0) {
        	viewTypes[elementCount] = CODE_FAVORITE_PLAYER_SEPARATOR;
            elementCount = elementCount + 1;
            
            for (int i=0; i<favorites.getPlayers().length; i++){
                // userdetails
            	viewTypes[elementCount] = CODE_FAVORITE_PLAYER_DETAILS;
            	elementCount = elementCount + 1;
            }
            
            // Players get the scrolling ad only when no clubs, teams or competitions came before
            // them.
            if (teamsCount == 0 && clubsCount == 0) {
                // scrolling ad
            	viewTypes[elementCount] = CODE_FAVORITE_SCROLLING_AD;
            	elementCount = elementCount + 1;
            } 
        }
        //add above-hint AD
        viewTypes[elementCount] = CODE_FAVORITE_ABOVE_HINT;
    	// The info text takes the last index without advancing the counter, so the array is filled
    	// exactly.
    	elementCount = elementCount + 1;
        //add info text
        viewTypes[elementCount] = CODE_FAVORITE_INFO_TEXT;
    }


	/*
	 * Returns the amount of elements + amount of needed rows
	 */
	@Override
	public final int getCount() {
        // Must stay in step with setFavorites, which uses this count as the array length; one
        // entry row per favorite.
        int count = (favorites.getClubs().length + favorites.getTeams().length + 
        			 favorites.getCompetitions().length + favorites.getPlayers().length);        			
        if (count > 0) {
        	// Only one scrolling ad is ever placed, after the first non-empty block.
        	count = count + 1; // scrolling ad after the first block
        }
        
        if (favorites.getClubs().length != 0) {//Clubs header
        	count = count + 1;
        }
        
        if (favorites.getPlayers().length != 0) {//Player header
        	count = count + 1;
        }
        
        if (favorites.getCompetitions().length != 0) {//Competitions header
        	count = count + 1;
        }
        
        if (favorites.getTeams().length != 0) {//Teams header
        	count = count + 1;
        }
        
        // The three fixed rows: sponsoring ad at the top, above-hint ad and info text at the end.
        // With no favorites at all the list holds only these three.
        count = count + 3;
        
		return count;
	}

	/*
	 * Returns the favorite at the index in the list or null for rows that are no favorites
	 */
	@Override
	public final Object getItem(int position) {
		int count = 0;
		// Counts earlier rows with the same code, giving the index into that kind's array.
		// Example: codes [sponsor, clubs header, club, club] at position 3 gives count 1, so the
		// second club.
		for (int i = 0; i<viewTypes.length; i++) { //index of the position among the elements of its viewtype
			if (i == position) break;
			if (viewTypes[i] == viewTypes[position]) {
				count ++;
			}
		}
		
		// Relies on the array for each kind being in the same order and length as when
		// setFavorites built viewTypes.
		switch (CodeTable.ordinalOf(viewTypes[position])) {
			case 4: {
				return favorites.getClubs()[count];
			}

			case 7: {
				return favorites.getTeams()[count];
			}

			case 10: {
				return favorites.getCompetitions()[count];
			}

			case 13: {
				return favorites.getPlayers()[count];
			}
			
			// Headers, ads and info rows have no favorite and give null.
			default: {
				return null;
			}
		}
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final int getViewTypeCount() {
		// Must cover every ITEM_TYPE constant, 0 through 9.
		return 10;//Count of item view types
	}

	/**
	 * Returns which type the element is to determine its kind (used in Framework)
	 */
	@Override
	public final int getItemViewType(int position) {
		// Maps the stored code through CodeTable.ordinalOf; the four header ordinals share one
		// item type, as do the four entry ordinals.
		int viewType = viewTypes[position];
		//Returning the viewtype by category value
		switch (CodeTable.ordinalOf(viewType)) {
		case 0:
			
			return ITEM_TYPE_FAVORITE_SPONSORING_AD;
		case 1:
			
			return ITEM_TYPE_FAVORITE_SCROLLING_AD;
		case 2:
		case 5:
		case 8:
		case 11:
			
			return ITEM_TYPE_FAVORITE_HEADER;
		case 4:
		case 7:
		case 10:
		case 13:
			
			return ITEM_TYPE_FAVORITE_ENTRY;
		case 14:
			
			return ITEM_TYPE_FAVORITE_INFO_TEXT;
		case 15:
			
			return ITEM_TYPE_FAVORITE_STATIC_AD;
		case 16:
			
			return ITEM_TYPE_FAVORITE_STATIC_AD_CONTENT;
		case 17:
			
			return ITEM_TYPE_FAVORITE_INFO_ABOVE_HINT;
		case 18:
			
			return ITEM_TYPE_FAVORITE_INFO_BUTTON;
		// Any ordinal not listed becomes a zero-height empty row.
		default:
			
			return ITEM_TYPE_EMPTY;
		}
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final Activity activity = this.activity;
		final AdvertisementLivecycleHelper advertisementLifecycleHelper = adLifecycleHelper;

		// Layouts are only created for new rows; recycled views of the same item type are reused
		// and only rebound below.
		if (convertView == null) {
			// create new View
			final LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			int itemViewType = getItemViewType(position);
			switch (itemViewType) {
			case ITEM_TYPE_FAVORITE_HEADER: {
				convertView = inflater.inflate(LayoutIds.listview_element_favorite_header, parent, false);
				break;
			}
			// One ad collection serves every scrolling-ad row and is returned before the binding
			// step.
			case ITEM_TYPE_FAVORITE_SCROLLING_AD: {
				if (favoritesAdCollection == null) {
					favoritesAdCollection = advertisementLifecycleHelper.createAdCollection(
											new AdLocation[] {AdLocation.FAVORITES_SCROLLING, AdLocation.FAVORITES_CONTENT},
											new HashMap<>(), false);
				}
				return favoritesAdCollection;
			}
			// Sponsoring and above-hint ads are likewise single cached views returned directly.
			case ITEM_TYPE_FAVORITE_SPONSORING_AD: {
				if (sponsoringAd == null) {
					sponsoringAd = advertisementLifecycleHelper.createAd(AdLocation.FAVORITES_SPONSORING, null);
				}
				return sponsoringAd;
			}
        	// Static ad header and content rows are inflated but hidden with GONE.
        	case ITEM_TYPE_FAVORITE_STATIC_AD: {
				convertView = inflater.inflate(LayoutIds.listview_element_favorite_header, parent, false);
				TextView headerText = (TextView) convertView.findViewById(ViewIds.favoriteHeaderText);
				headerText.setText(activity.getString(StringIds.favorite_static_ad_title));
				convertView.setVisibility(View.GONE);
				break;
			}
			case ITEM_TYPE_FAVORITE_STATIC_AD_CONTENT: {
				convertView = inflater.inflate(LayoutIds.listview_element_favorite_static_ad, parent, false);
                convertView.setOnClickListener(new ButtonClickAction(this, 4));
				convertView.setVisibility(View.GONE);
				break;
			}
			case ITEM_TYPE_FAVORITE_ENTRY: {
				convertView = inflater.inflate(LayoutIds.listview_element_favorite_entry, parent, false);
				break;
			}
			case ITEM_TYPE_FAVORITE_INFO_ABOVE_HINT: {
				if (aboveHintAd == null) {
					aboveHintAd = advertisementLifecycleHelper.createAd(AdLocation.FAVORITES_ABOVE_HINT, null);
				}
				return aboveHintAd;
			}
			// The button row offers two actions, told apart by the second argument of
			// NoFavoritesClickListener, 0 for addFavorites and 1 for helpfavorites.
			case ITEM_TYPE_FAVORITE_INFO_BUTTON: {
				convertView = inflater.inflate(LayoutIds.favorites_no_favorites, parent, false);
				View startSearchFavorite = convertView.findViewById(ViewIds.addFavorites);
				startSearchFavorite.setOnClickListener(new NoFavoritesClickListener(this, 0));

				View startFavoritesHelp = convertView.findViewById(ViewIds.helpfavorites);
                startFavoritesHelp.setOnClickListener(new NoFavoritesClickListener(this, 1));
				break;
				}
			case ITEM_TYPE_FAVORITE_INFO_TEXT: {
				convertView = inflater.inflate(LayoutIds.listview_element_favorite_info_text, parent, false);
				break;
			}

			// Fallback for item types not otherwise handled, using a layout with no height.
			case ITEM_TYPE_EMPTY: {
				convertView = inflater.inflate(LayoutIds.empty_list_item_noheight, parent, false);
				break;
			}
			}
		}

		// Runs for both new and recycled views, so every shown field is set on each call.
		int itemViewType = getItemViewType(position);
		switch (itemViewType) {

		// Header text is chosen by the row's code, one string per block.
		case ITEM_TYPE_FAVORITE_HEADER: {
			
			// set header text
            if (viewTypes[position] == CODE_FAVORITE_CLUBS_SEPARATOR) {
                TextView favoriteHeaderText = (TextView) convertView.findViewById(ViewIds.favoriteHeaderText);
                favoriteHeaderText.setText(activity.getString(StringIds.clubs));
            }
            if (viewTypes[position] == CODE_FAVORITE_TEAMS_SEPARATOR) {
                TextView favoriteHeaderText = (TextView) convertView.findViewById(ViewIds.favoriteHeaderText);
                favoriteHeaderText.setText(activity.getString(StringIds.teams));
            }
            if (viewTypes[position] == CODE_FAVORITE_COMPETITIONS_SEPARATOR) {
                TextView favoriteHeaderText = (TextView) convertView.findViewById(ViewIds.favoriteHeaderText);
                favoriteHeaderText.setText(activity.getString(StringIds.competitions));
            }
            if (viewTypes[position] == CODE_FAVORITE_PLAYER_SEPARATOR) {
        		TextView favoriteHeaderText = (TextView) convertView.findViewById(ViewIds.favoriteHeaderText);
        		favoriteHeaderText.setText(activity.getString(StringIds.players));
        	}

			break;
		}

			// Details are hidden first because a recycled entry row may still show a competition's
			// details; only a complete competition turns them back on.
			case ITEM_TYPE_FAVORITE_ENTRY: 
		{
			// details are only shown for complete competitions
			convertView.findViewById(ViewIds.favoriteDetails).setVisibility(View.GONE);
			
			// getItem returns the favorite at this row, and the instanceof checks pick how to bind
			// it.
			Object fav = getItem(position);

			if (fav instanceof AppFavoriteTeam) {

				AppFavoriteTeam team = (AppFavoriteTeam) fav;

				TextView favoriteName = (TextView) convertView
						.findViewById(ViewIds.favoriteName);

				String teamName = team.getTeamName();

				// A team type name is appended in parentheses, as in "Name (Type)"; without one
				// only the name is shown.
				if (team.getTeamTypeName() != null) {
					teamName += " (" + team.getTeamTypeName() + ")";
				}

				favoriteName.setText(teamName);

				ImageView temp = ((ImageView) convertView
						.findViewById(ViewIds.favoriteLogo));

				// Team logos come from a URL built from the team; club logos use the club's object
				// reference.
				final String url = MediaStreamRequests.getTeamLogoUrl(team);
				ImageLoader.get().load(url).into(temp, null);

				temp.setVisibility(View.VISIBLE);

				ImageView removeFavorite = ((ImageView) convertView
						.findViewById(ViewIds.removeFavorite));
				
				removeFavorite.setOnClickListener(new ClickActionListener2(this, team, 0));

			} else if (fav instanceof AppFavoriteClub) {
					final AppFavoriteClub club = (AppFavoriteClub) fav;

					TextView favoriteName = (TextView) convertView
							.findViewById(ViewIds.favoriteName);
					

					favoriteName.setText(club.getClubName());

					ImageView temp = ((ImageView) convertView
							.findViewById(ViewIds.favoriteLogo));

					final String url = MediaStreamRequests.getLogoUrl(club.getObjectRef());
					ImageLoader.get().load(url).into(temp, null);

					temp.setVisibility(View.VISIBLE);

					ImageView removeFavorite = ((ImageView) convertView
							.findViewById(ViewIds.removeFavorite));
					
					removeFavorite.setOnClickListener(new ClickActionListener2(this, club, 0));

			} else if (fav instanceof AppFavoriteCompetition) {
				final AppFavoriteCompetition competition = (AppFavoriteCompetition) fav;

				TextView favoriteName = (TextView) convertView.findViewById(ViewIds.favoriteName);

				favoriteName.setText(competition.getCompetitionName());

				ImageView temp = ((ImageView) convertView
						.findViewById(ViewIds.favoriteLogo));
				// Competitions show no logo, so a logo left from a recycled row is hidden.
				temp.setVisibility(View.GONE);

				ImageView removeFavorite = ((ImageView) convertView
						.findViewById(ViewIds.removeFavorite));
				
				// Every entry kind uses ClickActionListener2 with action 0 on its remove button,
				// given the favorite itself.
				removeFavorite.setOnClickListener(new ClickActionListener2(this, competition, 0));

				// If any of the four parts is missing, break leaves the switch with details still
				// hidden.
				if (competition.getSeason() == null 
						|| competition.getLeagueLevel() == null 
						|| competition.getTeamType()== null
						|| competition.getCompetitionType() == null) {
					break;
				}
				TextView favoriteDetails = (TextView) convertView.findViewById(ViewIds.favoriteDetails);
				
				favoriteDetails.setVisibility(View.VISIBLE);
				// Details join season, competition type, team type name and league level with ",
				// ".
				String details = competition.getSeason().getValue();
				details += ", " + competition.getCompetitionType().getValue();
				details += ", " + competition.getTeamType().getBasicName();
				details += ", " + competition.getLeagueLevel().getValue();
				favoriteDetails.setText(details);
				
			
		    } else if (fav instanceof AppFavoritePlayer)
		        {
				final AppFavoritePlayer player = (AppFavoritePlayer) fav;
				
				TextView favoriteName = (TextView) convertView
						.findViewById(ViewIds.favoriteName);

				String details = player.getFirstName();
				details += " " + player.getLastName();
				        
				favoriteName.setText(details);

		         ImageView temp = (ImageView) convertView
						.findViewById(ViewIds.favoriteLogo);
				temp.setVisibility(View.VISIBLE);
				// The placeholder is set first so a recycled row never keeps another player's
				// photo while loading, or when no photo exists.
				temp.setImageResource(DrawableIds.ic_player_dummy);
				
				// Loads the photo only when the URL is non-null, non-empty and not "-".
				if (player.getPlayerImageURL() != null && !player.getPlayerImageURL().equals("") && ! player.getPlayerImageURL().equals("-")) {
					ImageLoader.get().load(player.getPlayerImageURL()).into(temp, null);
				}

				ImageView removeFavorite = ((ImageView) convertView
						.findViewById(ViewIds.removeFavorite));
				
				removeFavorite.setOnClickListener(new ClickActionListener2(this, player, 0));
			}
			

			break;
		}
		}

		// Header, entry and plain rows come back here; ad rows returned earlier.
		return convertView;
	}
}
