/*
 * Feeds a RecyclerView with an amateur statistics screen. The list starts with three fixed rows: a
 * stage summary, a filter placeholder and a sponsoring ad. After them comes either a title, a
 * column header row, the result entries and a trailing loading row, or a single empty row.
 * replaceItems rebuilds everything after the fixed rows, and insertItems adds more entries in
 * front of the loading row and can then drop that row. getItemViewType maps each list object to a
 * view type, onCreateViewHolder inflates the matching cell and collects its child views, and
 * onBindViewHolder fills the cell from the item and from the shared state and statistics fields,
 * which are read only at bind time.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppAmateurStatisticResultMatchEntry;
import de.galveno.portal.service.vo.app.AppAmateurStatisticResultPlayerEntry;
import de.galveno.portal.service.vo.app.AppAmateurStatisticResultTeamEntry;
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilterType;
import de.galveno.portal.service.vo.app.AppAmateurStatisticsResultAssociation;
import de.galveno.portal.service.vo.app.AppFixtureTeam;
import de.galveno.portal.service.vo.app.AppItem;
import de.galveno.portal.service.vo.app.AppPlayerAbstract;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Positions 0 to 2 are reserved for the fixed rows added in the constructor, and both
 * list-changing helpers depend on that. Any object put into items must be one of the types
 * getItemViewType knows, or view type lookup throws.
 */
public final class AmateurStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to every row click listener. The constructor does not check it, but binding a match,
     * player or team row throws if it is null.
     */
    public final AmateurStatisticsFragment fragment;
    /**
     * Creates the sponsoring ad view for view type 9.
     */
    public final AdvertisementLivecycleHelper adHelper;
    /**
     * A raw list that mixes marker objects (ErrorItem, LoadingItem, AdItem3, HeaderItem2,
     * TableHeaderRowItem, ContentItem, EmptyItem) with result entry objects. Its order is the
     * on-screen order, and every change must be followed by a matching notify call so RecyclerView
     * positions stay in step.
     */
    public final ArrayList items;

    /**
     * The current filter choice. Its period fills the stage title, and its statistic picks the
     * title, the header labels and the data columns. Binding reads it when a row is bound, so
     * after assigning it the affected rows must be rebound before the screen changes.
     */
    public FilterSelection state;
    /**
     * Supplies the goal and match totals shown in the stage summary row. A null value makes both
     * totals show "-".
     */
    public AppAmateurStatisticsResultAssociation statistics;

    /**
     * The order of the three adds fixes the top of the list: ErrorItem at 0 (stage summary cell,
     * type 0), LoadingItem at 1 (filter placeholder cell, type 1) and AdItem3 at 2 (ad cell, type
     * 9).
     */
    public AmateurStatisticsAdapter(AmateurStatisticsFragment fragment, AdvertisementLivecycleHelper advertisementLivecycleHelper) {
        NullChecks.checkParameterNotNull(advertisementLivecycleHelper, "advertisementLivecycleHelper");
        this.fragment = fragment;
        this.adHelper = advertisementLivecycleHelper;
        ArrayList strs = new ArrayList();
        strs.add(new ErrorItem());
        strs.add(new LoadingItem());
        strs.add(new AdItem3());
        this.items = strs;
    }

    /**
     * Appends a further page of entries. The defaults bits each null out one list: 1 the primary,
     * 2 the secondary and 4 the tertiary. For example, defaults 3 leaves only tertiaryEntries. Of
     * the remaining lists, only the first non-null one is inserted. The call needs a ContentItem
     * already in the list, which replaceItems appends after non-empty results. With none, index
     * stays -1, and ArrayList.addAll with a negative index throws IndexOutOfBoundsException.
     */
    public static void insertItems(AmateurStatisticsAdapter adapter, List primaryEntries, List secondaryEntries, List tertiaryEntries, boolean removeLoading, int defaults) {
        if ((defaults & 1) != 0) {
            primaryEntries = null;
        }
        if ((defaults & 2) != 0) {
            secondaryEntries = null;
        }
        if ((defaults & 4) != 0) {
            tertiaryEntries = null;
        }
        ArrayList strs = adapter.items;
        Iterator iterator = strs.iterator();
        // new entries go in front of the first ContentItem, or -1 if there is none
        int index = 0;
        // Linear scan: index counts the items skipped before the first ContentItem. With items [E,
        // L, A, H, T, x1, x2, C], the loop stops at 7.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next() instanceof ContentItem) {
                break;
            }
            index++;
        }
        // The inserted count is measured as the size difference, so an empty chosen list gives a
        // count of zero and the notify call announces nothing.
        int oldSize = strs.size();
        // The order here sets the priority: primary wins over secondary, and secondary over
        // tertiary, even when an earlier list is empty.
        if (primaryEntries != null) {
            strs.addAll(index, primaryEntries);
        } else if (secondaryEntries != null) {
            strs.addAll(index, secondaryEntries);
        } else if (tertiaryEntries != null) {
            strs.addAll(index, tertiaryEntries);
        }
        // The range starts where the loading row was, because the new rows are placed in front of
        // it and push it down by the inserted count.
        adapter.notifyItemRangeInserted(index, strs.size() - oldSize);
        // Used when no further page follows, to drop the loading row.
        if (removeLoading) {
            // Removes every ContentItem, not just the one at index.
            strs.removeIf(item -> item instanceof ContentItem);
            // After removal, strs.size() equals the old position of the trailing loading row when
            // it was last. For example, with 12 items and the loading row at 11, the size becomes
            // 11 and position 11 is reported removed. The notice covers one row only.
            adapter.notifyItemRemoved(strs.size());
        }
    }

    /**
     * Rebuilds the result part of the list for a new filter or new data. The defaults bits null
     * out lists the same way as in insertItems: 1 primary, 2 secondary, 4 tertiary. Then
     * everything from position 3 on is replaced.
     */
    public static void replaceItems(AmateurStatisticsAdapter adapter, List primaryEntries, List secondaryEntries, List tertiaryEntries, int defaults) {
        if ((defaults & 1) != 0) {
            primaryEntries = null;
        }
        if ((defaults & 2) != 0) {
            secondaryEntries = null;
        }
        if ((defaults & 4) != 0) {
            tertiaryEntries = null;
        }
        ArrayList strs = adapter.items;
        // Captured before removal so that the removed count can be reported. For example, 26 items
        // shrinking to the 3 fixed rows gives notifyItemRangeRemoved(3, 23).
        int oldSize = strs.size();
        // Keeps only the three fixed marker rows. This relies on them staying at positions 0 to 2
        // so that the removed range can start at 3.
        strs.removeIf(item -> !(item instanceof ErrorItem || item instanceof LoadingItem || item instanceof AdItem3));
        // A first call on the initial list removes nothing and reports a range of zero.
        adapter.notifyItemRangeRemoved(3, oldSize - strs.size());
        // Results are shown when at least one list has entries. Otherwise the single empty row is
        // appended.
        if (primaryEntries != null && !primaryEntries.isEmpty() || secondaryEntries != null && !secondaryEntries.isEmpty() || tertiaryEntries != null && !tertiaryEntries.isEmpty()) {
            // The title row (type 5) and the column header row (type 6) come before the entries.
            strs.add(new HeaderItem2());
            strs.add(new TableHeaderRowItem());
            // As in insertItems, only the first non-null list is appended, with primary, then
            // secondary, then tertiary.
            if (primaryEntries != null) {
                strs.addAll(primaryEntries);
            } else if (secondaryEntries != null) {
                strs.addAll(secondaryEntries);
            } else if (tertiaryEntries != null) {
                strs.addAll(tertiaryEntries);
            }
            // The trailing loading row (type 7). insertItems later uses its position as the
            // insertion point.
            strs.add(new ContentItem());
        } else {
            // The empty cell (type 8) takes the place of the title, header, entries and loading
            // row.
            strs.add(new EmptyItem());
        }
        // Positions 0 to 2 hold the three fixed rows added in the constructor. The insert notice
        // therefore starts at 3 and is skipped when only those rows remain.
        if (strs.size() > 3) {
            adapter.notifyItemRangeInserted(3, strs.size() - 3);
        }
    }

    @Override
    public int getItemCount() {
        // Includes the three fixed rows, so the count is never below 3 once the constructor has
        // run.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each known marker class and entry class maps to a fixed view type that
        // onCreateViewHolder switches on. For example, a team entry gives 4 and inflates the team
        // cell.
        Object object = this.items.get(position);
        if (object instanceof ErrorItem) {
            return 0;
        }
        if (object instanceof LoadingItem) {
            return 1;
        }
        if (object instanceof HeaderItem2) {
            return 5;
        }
        if (object instanceof TableHeaderRowItem) {
            return 6;
        }
        if (object instanceof AppAmateurStatisticResultMatchEntry) {
            return 2;
        }
        if (object instanceof AppAmateurStatisticResultTeamEntry) {
            return 4;
        }
        if (object instanceof AppAmateurStatisticResultPlayerEntry) {
            return 3;
        }
        if (object instanceof ContentItem) {
            return 7;
        }
        if (object instanceof EmptyItem) {
            return 8;
        }
        // AdItem3 is checked last. Any other object reaching this point throws, so foreign objects
        // must not be added to items.
        if (!(object instanceof AdItem3)) {
            throw new IllegalStateException("unknown item in list");
        }
        return 9;
    }

    /**
     * Dispatches on the holder class rather than the view type. Each branch returns after filling
     * its cell. The placeholder, ad, loading and empty cells (ButtonsViewHolder) fall through
     * every check and get no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NullChecks.checkParameterNotNull(holder, "holder");
        // Stage summary row: period name in the title, then the goal and match totals from the
        // statistics field.
        if (holder instanceof StageHeaderViewHolder) {
            StageHeaderViewHolder stageHolder = (StageHeaderViewHolder) holder;
            AppAmateurStatisticsResultAssociation statistics = this.statistics;
            FilterSelection state = this.state;
            StageHeaderBinding binding = stageHolder.binding;
            TextView textView = (HeaderTextView) binding.title;
            Context context = stageHolder.itemView.getContext();
            AppItem stage;
            String value;
            // Any missing link from state to period to its value falls back to "-". The result is
            // passed as the format argument of the stage string resource.
            if (state == null || (stage = state.period) == null || (value = stage.getValue()) == null) {
                value = "-";
            }
            textView.setText(context.getString(R.string.amateur_stats_stage, value));
            Integer goals;
            // Goals are formatted with German grouping, so 12345 shows as "12.345". A null
            // statistics object or a null goal count shows "-".
            if (statistics != null) {
                goals = statistics.getGoals();
            } else {
                goals = null;
            }
            ((HeaderTextView) binding.goals).setText(goals != null ? NumberFormat.getInstance(Locale.GERMAN).format(goals) : "-");
            // Matches arrives as an Object. NumberFormat.format(Object) accepts only Number values
            // and throws IllegalArgumentException for other types.
            Object matches = null;
            if (statistics != null) {
                matches = statistics.getMatches();
            }
            ((HeaderTextView) binding.matches).setText(matches != null ? NumberFormat.getInstance(Locale.GERMAN).format(matches) : "-");
            return;
        }
        // Title row: the statistic's name, followed by the title of the filter found for the
        // statistic's id, if there is one.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            FilterSelection state = this.state;
            AppAmateurStatisticsFilterType filterType;
            String id;
            if (state != null && (filterType = state.statistic) != null) {
                id = filterType.getId();
            } else {
                id = null;
            }
            // A null id is passed through when no statistic is selected. Whether a filter is found
            // then depends on the lookup.
            StatisticsFilter filter = StatisticsFilterLookup.fromId(id);
            Integer titleRes = null;
            if (filter != null) {
                titleRes = filter.titleRes;
            }
            AppAmateurStatisticsFilterType nameFilterType;
            String name;
            // A missing name becomes "", so the row still shows the suffix, if any.
            if (state == null || (nameFilterType = state.statistic) == null || (name = nameFilterType.getName()) == null) {
                name = "";
            }
            // When titleRes is null, the suffix is "" and the title is the name alone. Otherwise
            // the resolved string is joined between " (" and ")" and added to the name.
            String title = CodeTable.concat(name, titleRes != null ? StringFormat.join(" (", headerHolder.itemView.getContext().getString(titleRes.intValue()), ")") : "");
            ((HeaderTextView) headerHolder.binding.child).setText(title);
            return;
        }
        // Read once for the three entry row branches that follow. Each of them checks the fragment
        // before building its click listener.
        AmateurStatisticsFragment fragment = this.fragment;
        ArrayList items = this.items;
        // Match row. A position whose item has a different type binds with a null entry, which
        // gives rank "0.", empty team names and a score of "0:0".
        if (holder instanceof MatchViewHolder) {
            MatchViewHolder matchHolder = (MatchViewHolder) holder;
            Object item = items.get(position);
            AppAmateurStatisticResultMatchEntry entry;
            if (item instanceof AppAmateurStatisticResultMatchEntry) {
                entry = (AppAmateurStatisticResultMatchEntry) item;
            } else {
                entry = null;
            }
            NullChecks.checkParameterNotNull(fragment, "fragment");
            MatchCellBinding binding = matchHolder.binding;
            // A missing rank shows as "0." instead of being left blank.
            int rankValue = 0;
            if (entry != null) {
                Integer rank = entry.getRank();
                if (rank != null) {
                    rankValue = rank;
                }
            }
            ((HeaderTextView) binding.position).setText(rankValue + ".");
            AppFixtureTeam homeTeam;
            String homeClubName;
            if (entry != null && (homeTeam = entry.getHomeTeam()) != null) {
                homeClubName = homeTeam.getClubName();
            } else {
                homeClubName = null;
            }
            ((StandardTextView) binding.homeTeam).setText(homeClubName);
            AppFixtureTeam guestTeam;
            String guestClubName;
            if (entry != null && (guestTeam = entry.getGuestTeam()) != null) {
                guestClubName = guestTeam.getClubName();
            } else {
                guestClubName = null;
            }
            ((StandardTextView) binding.awayTeam).setText(guestClubName);
            // Both goal values default to the Integer 0 when missing, and the guest value is
            // otherwise the String from getGuestGoals. For example, home "3" with a missing guest
            // value shows "3:0".
            Object homeGoals;
            if (entry == null || (homeGoals = entry.getHomeGoals()) == null) {
                homeGoals = 0;
            }
            Object guestGoals = 0;
            if (entry != null) {
                String goals = entry.getGuestGoals();
                if (goals != null) {
                    guestGoals = goals;
                }
            }
            // The score goes into the cell's main column view.
            binding.mainColumn.setText(homeGoals + ":" + guestGoals);
            AppFixtureTeam homeLogoTeam;
            String homeLogoURL;
            if (entry != null && (homeLogoTeam = entry.getHomeTeam()) != null) {
                homeLogoURL = homeLogoTeam.getClubLogoURL();
            } else {
                homeLogoURL = null;
            }
            // A null URL is handed to the image loader unchanged. What it shows then depends on
            // the loader.
            ImageLoader.get().load(homeLogoURL).into((ImageView) binding.homeLogo, null);
            AppFixtureTeam guestLogoTeam;
            String guestLogoURL;
            if (entry != null && (guestLogoTeam = entry.getGuestTeam()) != null) {
                guestLogoURL = guestLogoTeam.getClubLogoURL();
            } else {
                guestLogoURL = null;
            }
            ImageLoader.get().load(guestLogoURL).into((ImageView) binding.awayLogo, null);
            // The last argument tells the listener which row kind it belongs to: 0 for match, 1
            // for player, 2 for team.
            matchHolder.itemView.setOnClickListener(new ClickActionListener3(entry, fragment, 0));
            return;
        }
        // Player row: name, rank, three statistic columns chosen by the selected filter, and a
        // circular player picture.
        if (holder instanceof PlayerViewHolder) {
            PlayerViewHolder playerHolder = (PlayerViewHolder) holder;
            Object item = items.get(position);
            AppAmateurStatisticResultPlayerEntry entry;
            if (item instanceof AppAmateurStatisticResultPlayerEntry) {
                entry = (AppAmateurStatisticResultPlayerEntry) item;
            } else {
                entry = null;
            }
            FilterSelection state = this.state;
            AppAmateurStatisticsFilterType filterType;
            if (state != null) {
                filterType = state.statistic;
            } else {
                filterType = null;
            }
            NullChecks.checkParameterNotNull(fragment, "fragment");
            RowCellBinding binding = playerHolder.binding;
            AppPlayerAbstract player;
            String name;
            if (entry != null && (player = entry.getPlayer()) != null) {
                name = player.getName();
            } else {
                name = null;
            }
            binding.name.setText(name);
            Integer rank;
            int rankValue;
            if (entry != null && (rank = entry.getRank()) != null) {
                rankValue = rank;
            } else {
                rankValue = 0;
            }
            binding.position.setText(rankValue + ".");
            // The filter is looked up again on every bind, so a change to state.statistic shows up
            // as soon as the row is rebound.
            StatisticsFilter filter = StatisticsFilterLookup.fromId(filterType != null ? filterType.getId() : null);
            List columns;
            if (filter != null) {
                columns = TrackingProvider.columnsFor(filter);
            } else {
                columns = null;
            }
            StatisticsColumn firstColumn;
            // columnsFor must return at least three columns, because positions 0, 1 and 2 are read
            // without a size check. A null slot, or no filter at all, falls back to NONE, which
            // columnValue renders as "".
            if (columns == null || (firstColumn = (StatisticsColumn) columns.get(0)) == null) {
                firstColumn = StatisticsColumn.NONE;
            }
            // When the entry is null, the player columnValue returns "-" no matter which column is
            // asked for.
            binding.firstColumn.setText(PlayerViewHolder.columnValue(entry, firstColumn));
            StatisticsColumn secondColumn;
            if (columns == null || (secondColumn = (StatisticsColumn) columns.get(1)) == null) {
                secondColumn = StatisticsColumn.NONE;
            }
            binding.secondColumn.setText(PlayerViewHolder.columnValue(entry, secondColumn));
            StatisticsColumn mainColumn;
            if (columns == null || (mainColumn = (StatisticsColumn) columns.get(2)) == null) {
                mainColumn = StatisticsColumn.NONE;
            }
            binding.mainColumn.setText(PlayerViewHolder.columnValue(entry, mainColumn));
            AppPlayerAbstract imagePlayer;
            String playerImageURL;
            if (entry != null && (imagePlayer = entry.getPlayer()) != null) {
                playerImageURL = imagePlayer.getPlayerImageURL();
            } else {
                playerImageURL = null;
            }
            // The circle transform is added before into() so that the picture is cropped round.
            // The team logo below is loaded without it.
            ImageRequest request = ImageLoader.get().load(playerImageURL);
            request.transform(new CircleTransform());
            request.into(binding.image, null);
            // Kind 1 marks a player row for the shared click listener.
            playerHolder.itemView.setOnClickListener(new ClickActionListener3(entry, fragment, 1));
            return;
        }
        // Team row: same layout and column logic as the player row, with the club name and logo in
        // place of the player's.
        if (holder instanceof TeamViewHolder) {
            TeamViewHolder teamHolder = (TeamViewHolder) holder;
            Object item = items.get(position);
            AppAmateurStatisticResultTeamEntry entry;
            if (item instanceof AppAmateurStatisticResultTeamEntry) {
                entry = (AppAmateurStatisticResultTeamEntry) item;
            } else {
                entry = null;
            }
            FilterSelection state = this.state;
            AppAmateurStatisticsFilterType filterType;
            if (state != null) {
                filterType = state.statistic;
            } else {
                filterType = null;
            }
            NullChecks.checkParameterNotNull(fragment, "fragment");
            RowCellBinding binding = teamHolder.binding;
            AppFixtureTeam team;
            String clubName;
            if (entry != null && (team = entry.getTeam()) != null) {
                clubName = team.getClubName();
            } else {
                clubName = null;
            }
            binding.name.setText(clubName);
            Integer rank;
            int rankValue;
            if (entry != null && (rank = entry.getRank()) != null) {
                rankValue = rank;
            } else {
                rankValue = 0;
            }
            binding.position.setText(rankValue + ".");
            // Same three-column rule as the player row: at least three columns are needed, and
            // null slots become NONE.
            StatisticsFilter filter = StatisticsFilterLookup.fromId(filterType != null ? filterType.getId() : null);
            List columns;
            if (filter != null) {
                columns = TrackingProvider.columnsFor(filter);
            } else {
                columns = null;
            }
            StatisticsColumn firstColumn;
            if (columns == null || (firstColumn = (StatisticsColumn) columns.get(0)) == null) {
                firstColumn = StatisticsColumn.NONE;
            }
            binding.firstColumn.setText(TeamViewHolder.columnValue(entry, firstColumn));
            StatisticsColumn secondColumn;
            if (columns == null || (secondColumn = (StatisticsColumn) columns.get(1)) == null) {
                secondColumn = StatisticsColumn.NONE;
            }
            binding.secondColumn.setText(TeamViewHolder.columnValue(entry, secondColumn));
            StatisticsColumn mainColumn;
            if (columns == null || (mainColumn = (StatisticsColumn) columns.get(2)) == null) {
                mainColumn = StatisticsColumn.NONE;
            }
            binding.mainColumn.setText(TeamViewHolder.columnValue(entry, mainColumn));
            AppFixtureTeam logoTeam;
            String clubLogoURL;
            if (entry != null && (logoTeam = entry.getTeam()) != null) {
                clubLogoURL = logoTeam.getClubLogoURL();
            } else {
                clubLogoURL = null;
            }
            // No transform here, so the club logo keeps its own shape.
            ImageLoader.get().load(clubLogoURL).into(binding.image, null);
            // Kind 2 marks a team row for the shared click listener.
            teamHolder.itemView.setOnClickListener(new ClickActionListener3(entry, fragment, 2));
            return;
        }
        // Column header row: a context label and the titles of the three columns used by the entry
        // rows, so labels and values line up as long as both use the same filter.
        if (holder instanceof TableHeaderViewHolder) {
            TableHeaderViewHolder tableHeaderViewHolder = (TableHeaderViewHolder) holder;
            FilterSelection state = this.state;
            AppAmateurStatisticsFilterType filterType;
            if (state != null) {
                filterType = state.statistic;
            } else {
                filterType = null;
            }
            View itemView = tableHeaderViewHolder.itemView;
            AndroidCompat binding = tableHeaderViewHolder.binding;
            String context;
            // The switch below is guarded by the null check, because a switch on a null String
            // throws NullPointerException.
            if (filterType != null) {
                context = filterType.getContext();
            } else {
                context = null;
            }
            String contextLabel = null;
            if (context != null) {
                // The context value picks the label: "MATCH" gives the teams string, "TEAM" the
                // team string, "PLAYER" the players string.
                switch (context) {
                    case "MATCH":
                        contextLabel = itemView.getContext().getString(R.string.amateur_stats_teams);
                        break;
                    case "TEAM":
                        contextLabel = itemView.getContext().getString(R.string.amateur_stats_team);
                        break;
                    case "PLAYER":
                        contextLabel = itemView.getContext().getString(R.string.amateur_stats_players);
                        break;
                    // Unknown contexts leave contextLabel null, and setText(null) clears the view.
                    default:
                        break;
                }
            }
            ((StandardTextView) binding.context).setText(contextLabel);
            // Same filter and column lookup as the entry rows, with the same need for at least
            // three columns.
            StatisticsFilter filter = StatisticsFilterLookup.fromId(filterType != null ? filterType.getId() : null);
            List columns;
            if (filter != null) {
                columns = TrackingProvider.columnsFor(filter);
            } else {
                columns = null;
            }
            StatisticsColumn firstColumn;
            if (columns == null || (firstColumn = (StatisticsColumn) columns.get(0)) == null) {
                firstColumn = StatisticsColumn.NONE;
            }
            // A column without a label resource leaves its header text cleared.
            Number firstLabelRes = firstColumn.labelRes;
            String firstLabel;
            if (firstLabelRes != null) {
                firstLabel = itemView.getContext().getString(firstLabelRes.intValue());
            } else {
                firstLabel = null;
            }
            ((StandardTextView) binding.firstColumn).setText(firstLabel);
            StatisticsColumn secondColumn;
            if (columns == null || (secondColumn = (StatisticsColumn) columns.get(1)) == null) {
                secondColumn = StatisticsColumn.NONE;
            }
            Number secondLabelRes = secondColumn.labelRes;
            String secondLabel;
            if (secondLabelRes != null) {
                secondLabel = itemView.getContext().getString(secondLabelRes.intValue());
            } else {
                secondLabel = null;
            }
            ((StandardTextView) binding.secondColumn).setText(secondLabel);
            StatisticsColumn mainColumn;
            if (columns == null || (mainColumn = (StatisticsColumn) columns.get(2)) == null) {
                mainColumn = StatisticsColumn.NONE;
            }
            Number mainLabelRes = mainColumn.labelRes;
            String mainLabel = null;
            if (mainLabelRes != null) {
                mainLabel = itemView.getContext().getString(mainLabelRes.intValue());
            }
            ((StandardTextView) binding.mainColumn).setText(mainLabel);
        }
    }

    /**
     * Inflates the cell for each view type from getItemViewType. Cells with bound content are
     * checked for every required child before their binding object is built.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Type 9 is the ad, 8 the empty cell, 7 the loading cell, 6 the column header, 5 the
        // title, 4 a team, 3 a player, 2 a match, 1 the filter placeholder and 0 the stage
        // summary. Any other value throws.
        switch (viewType) {
            default: {
                throw new IllegalStateException("unknown viewType");
            }
            case 9: {
                AdLocation adLocation = AdLocation.AMATEUR_STATISTICS_SPONSORING;
                AdvertisementLivecycleHelper adHelper = this.adHelper;
                // The ad view comes from the helper, not from a layout, and the null check turns a
                // null result into an immediate failure.
                View view = adHelper.createAd(adLocation, adHelper.getAdTags());
                NullChecks.checkExpressionNotNull(view, "createAd(...)");
                ButtonsViewHolder adHolder = new ButtonsViewHolder(view);
                // -1 and -2 are the platform values MATCH_PARENT and WRAP_CONTENT: the ad spans
                // the full width and is as tall as its content.
                view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                return adHolder;
            }
            // The empty, loading and placeholder cells carry no data, so the plain holder just
            // wraps the inflated view.
            case 8: {
                int companion = ButtonsViewHolder.COMPANION;
                NullChecks.checkNotNull(layoutInflater);
                View view = layoutInflater.inflate(R.layout.amateur_stats_empty_cell, viewGroup, false);
                NullChecks.checkExpressionNotNull(view, "inflate(...)");
                return new ButtonsViewHolder(view);
            }
            case 7: {
                int companion = ButtonsViewHolder.COMPANION;
                NullChecks.checkNotNull(layoutInflater);
                View view = layoutInflater.inflate(R.layout.amateur_stats_loading_cell, viewGroup, false);
                NullChecks.checkExpressionNotNull(view, "inflate(...)");
                return new ButtonsViewHolder(view);
            }
            // Each lookup moves id to the child being looked up, so when a child is missing, the
            // exception below names exactly that child.
            case 6: {
                NullChecks.checkNotNull(layoutInflater);
                View view = layoutInflater.inflate(R.layout.amateur_stats_table_header_cell, viewGroup, false);
                int id = R.id.context;
                StandardTextView contextView = (StandardTextView) ViewFinder.findChildViewById(id, view);
                if (contextView != null) {
                    id = R.id.first_column;
                    StandardTextView firstColumn = (StandardTextView) ViewFinder.findChildViewById(id, view);
                    if (firstColumn != null) {
                        id = R.id.main_column;
                        StandardTextView mainColumn = (StandardTextView) ViewFinder.findChildViewById(id, view);
                        if (mainColumn != null) {
                            id = R.id.position;
                            // The position child is only checked for presence. The binding does
                            // not keep it.
                            if ((StandardTextView) ViewFinder.findChildViewById(id, view) != null) {
                                id = R.id.second_column;
                                StandardTextView secondColumn = (StandardTextView) ViewFinder.findChildViewById(id, view);
                                if (secondColumn != null) {
                                    // The last constructor argument, 1, is a kind flag that the
                                    // constructor does not use.
                                    AndroidCompat binding = new AndroidCompat((ConstraintLayout) view, contextView, firstColumn, mainColumn, secondColumn, 1);
                                    return new TableHeaderViewHolder(binding);
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returns null. id still holds the
                // resource that failed.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 5: {
                int companion = HeaderViewHolder.COMPANION;
                NullChecks.checkNotNull(layoutInflater);
                View view = layoutInflater.inflate(R.layout.amateur_stats_header_cell, viewGroup, false);
                int id = R.id.title;
                HeaderTextView title = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
                // The title row keeps only its title view.
                ViewBindingHolder2 viewBindingHolder2 = new ViewBindingHolder2((ConstraintLayout) view, 0, title);
                return new HeaderViewHolder(viewBindingHolder2);
            }
            // The team cell has the same child set as the player cell, with logo in place of
            // image. Both are stored in the shared RowCellBinding.
            case 4: {
                int companion = TeamViewHolder.COMPANION;
                NullChecks.checkNotNull(layoutInflater);
                View view = layoutInflater.inflate(R.layout.amateur_stats_team_cell, viewGroup, false);
                int id = R.id.chevron;
                // The chevron is only checked for presence and is not kept in the binding.
                if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                    id = R.id.first_column;
                    StandardTextView firstColumn = (StandardTextView) ViewFinder.findChildViewById(id, view);
                    if (firstColumn != null) {
                        id = R.id.logo;
                        ImageView logo = (ImageView) ViewFinder.findChildViewById(id, view);
                        if (logo != null) {
                            id = R.id.main_column;
                            HeaderTextView mainColumn = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                            if (mainColumn != null) {
                                id = R.id.name;
                                StandardTextView name = (StandardTextView) ViewFinder.findChildViewById(id, view);
                                if (name != null) {
                                    id = R.id.position;
                                    HeaderTextView position = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                                    if (position != null) {
                                        id = R.id.second_column;
                                        StandardTextView secondColumn = (StandardTextView) ViewFinder.findChildViewById(id, view);
                                        if (secondColumn != null) {
                                            // The logo goes into the image slot, which is why
                                            // binding later loads club logos through
                                            // binding.image.
                                            RowCellBinding binding = new RowCellBinding((ConstraintLayout) view, firstColumn, logo, mainColumn, name, position, secondColumn, 1);
                                            return new TeamViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            // Player cell: the chevron is again only checked, and the image child holds the player
            // picture.
            case 3: {
                int companion = PlayerViewHolder.COMPANION;
                NullChecks.checkNotNull(layoutInflater);
                View view = layoutInflater.inflate(R.layout.amateur_stats_player_cell, viewGroup, false);
                int id = R.id.chevron;
                if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                    id = R.id.first_column;
                    StandardTextView firstColumn = (StandardTextView) ViewFinder.findChildViewById(id, view);
                    if (firstColumn != null) {
                        id = R.id.image;
                        ImageView image = (ImageView) ViewFinder.findChildViewById(id, view);
                        if (image != null) {
                            id = R.id.main_column;
                            HeaderTextView mainColumn = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                            if (mainColumn != null) {
                                id = R.id.name;
                                StandardTextView name = (StandardTextView) ViewFinder.findChildViewById(id, view);
                                if (name != null) {
                                    id = R.id.position;
                                    HeaderTextView position = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                                    if (position != null) {
                                        id = R.id.second_column;
                                        StandardTextView secondColumn = (StandardTextView) ViewFinder.findChildViewById(id, view);
                                        if (secondColumn != null) {
                                            // The last argument, 0, differs from the team cell's
                                            // 1, but RowCellBinding does not store it.
                                            RowCellBinding binding = new RowCellBinding((ConstraintLayout) view, firstColumn, image, mainColumn, name, position, secondColumn, 0);
                                            return new PlayerViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            // Match cell: two logos, two team names, the score in the main column view, and the
            // rank. The chevron is only checked.
            case 2: {
                int companion = MatchViewHolder.COMPANION;
                NullChecks.checkNotNull(layoutInflater);
                View view = layoutInflater.inflate(R.layout.amateur_stats_match_cell, viewGroup, false);
                // The lookup order here sets which missing child is reported when several are
                // missing. The first gap found is the one named.
                int id = R.id.away_logo;
                ImageView awayLogo = (ImageView) ViewFinder.findChildViewById(id, view);
                if (awayLogo != null) {
                    id = R.id.away_team;
                    StandardTextView awayTeam = (StandardTextView) ViewFinder.findChildViewById(id, view);
                    if (awayTeam != null) {
                        id = R.id.chevron;
                        if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                            id = R.id.home_logo;
                            ImageView homeLogo = (ImageView) ViewFinder.findChildViewById(id, view);
                            if (homeLogo != null) {
                                id = R.id.home_team;
                                StandardTextView homeTeam = (StandardTextView) ViewFinder.findChildViewById(id, view);
                                if (homeTeam != null) {
                                    id = R.id.main_column;
                                    HeaderTextView mainColumn = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                                    if (mainColumn != null) {
                                        id = R.id.position;
                                        HeaderTextView position = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                                        if (position != null) {
                                            MatchCellBinding binding = new MatchCellBinding((ConstraintLayout) view, awayLogo, awayTeam, homeLogo, homeTeam, mainColumn, position);
                                            return new MatchViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            // Placeholder cell for the item at position 1. It needs no child views.
            case 1: {
                int companion = ButtonsViewHolder.COMPANION;
                NullChecks.checkNotNull(layoutInflater);
                View view = layoutInflater.inflate(R.layout.amateur_stats_filter_placeholder_cell, viewGroup, false);
                NullChecks.checkExpressionNotNull(view, "inflate(...)");
                return new ButtonsViewHolder(view);
            }
            // Stage summary cell for the item at position 0. It keeps only the goals, matches and
            // title views, while the other children are just required to exist.
            case 0: {
                int companion = StageHeaderViewHolder.COMPANION;
                NullChecks.checkNotNull(layoutInflater);
                View view = layoutInflater.inflate(R.layout.amateur_stats_stage_cell, viewGroup, false);
                int id = R.id.goals;
                HeaderTextView goals = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                if (goals != null) {
                    id = R.id.goals_label;
                    // The label and layout children are checked for presence only and do not
                    // appear in the binding.
                    if ((HeaderTextView) ViewFinder.findChildViewById(id, view) != null) {
                        id = R.id.goals_layout;
                        if ((LinearLayout) ViewFinder.findChildViewById(id, view) != null) {
                            id = R.id.matches;
                            HeaderTextView matches = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                            if (matches != null) {
                                id = R.id.matches_label;
                                if ((HeaderTextView) ViewFinder.findChildViewById(id, view) != null) {
                                    id = R.id.matches_layout;
                                    if ((LinearLayout) ViewFinder.findChildViewById(id, view) != null) {
                                        id = R.id.second_title;
                                        if ((HeaderTextView) ViewFinder.findChildViewById(id, view) != null) {
                                            id = R.id.title;
                                            HeaderTextView title = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                                            if (title != null) {
                                                // The trailing 0 is a flag passed to the binding
                                                // class. Its meaning is not visible in this adapter.
                                                StageHeaderBinding binding = new StageHeaderBinding((ConstraintLayout) view, goals, matches, title, 0);
                                                return new StageHeaderViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when any of the required stage cell children is missing, naming the
                // resource held in id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }
    /** The formatted value of one column of a player or team row: "-" where the entry has none. */
    static String columnValue(Integer matches, Integer goals, Double quotaPoints, Double quotaGoals, Double quotaGoalsAgainst, Integer goalsInAGame, String result, StatisticsColumn column) {
        // Picks the field named by the column. A column outside the listed cases, such as NONE,
        // returns "" at once, even when values are present.
        Object value;
        switch (column) {
            case MATCHES: value = matches; break;
            case GOALS: value = goals; break;
            case QUOTA_POINTS: value = quotaPoints; break;
            case QUOTA_GOALS: value = quotaGoals; break;
            case QUOTA_GOALS_AGAINST: value = quotaGoalsAgainst; break;
            case GOALS_IN_A_GAME: value = goalsInAGame; break;
            case RESULT: value = result; break;
            default: return "";
        }
        // A listed column with no value shows "-". This is different from the "" returned for
        // unlisted columns.
        if (value == null) {
            return "-";
        }
        // Decimal values are shown with exactly two fraction digits and German separators. For
        // example, 1.5 becomes "1,50" and 1234.567 becomes "1.234,57".
        if (value instanceof Double) {
            NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
            format.setMinimumFractionDigits(2);
            format.setMaximumFractionDigits(2);
            return format.format(value);
        }
        // Integers and the result string are shown as they are. For example, 17 gives "17".
        return String.valueOf(value);
    }

    /** A row without bound data (ad, filter placeholder, loading and empty cells). */
    public static final class ButtonsViewHolder extends RecyclerView.ViewHolder {
        public static final int COMPANION = 0;

        public ButtonsViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the binding of the stage summary cell, read in onBindViewHolder for the title, goals
     * and matches views.
     */
    public static final class StageHeaderViewHolder extends RecyclerView.ViewHolder {
        public static final int COMPANION = 0;
        public final StageHeaderBinding binding;

        public StageHeaderViewHolder(StageHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the title row binding, whose child view receives the combined name and filter title.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final int COMPANION = 0;
        public final ViewBindingHolder2 binding;

        public HeaderViewHolder(ViewBindingHolder2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the column header binding. Its fields are typed as View and are cast to
     * StandardTextView when bound.
     */
    public static final class TableHeaderViewHolder extends RecyclerView.ViewHolder {
        public final AndroidCompat binding;

        public TableHeaderViewHolder(AndroidCompat binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holds the match cell binding with both teams' names and logos, the score view and the rank.
     */
    public static final class MatchViewHolder extends RecyclerView.ViewHolder {
        public static final int COMPANION = 0;
        public final MatchCellBinding binding;

        public MatchViewHolder(MatchCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Player row holder. The same RowCellBinding type is shared with the team row.
     */
    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public static final int COMPANION = 0;
        public final RowCellBinding binding;

        public PlayerViewHolder(RowCellBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * A null entry gives "-" for every column. Otherwise the entry's values are handed to the
         * shared formatter, which chooses by column.
         */
        public static String columnValue(AppAmateurStatisticResultPlayerEntry e, StatisticsColumn column) {
            return e == null ? "-" : AmateurStatisticsAdapter.columnValue(e.getMatches(), e.getGoals(), e.getQuotaPoints(), e.getQuotaGoals(), e.getQuotaGoalsAgainst(), e.getGoalsInAGame(), e.getResult(), column);
        }
    }

    /**
     * Team row holder, filled like the player row but from a team entry.
     */
    public static final class TeamViewHolder extends RecyclerView.ViewHolder {
        public static final int COMPANION = 0;
        public final RowCellBinding binding;

        public TeamViewHolder(RowCellBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * Same rule as the player version: "-" for a null entry, otherwise the shared formatter
         * with the team entry's values.
         */
        public static String columnValue(AppAmateurStatisticResultTeamEntry e, StatisticsColumn column) {
            return e == null ? "-" : AmateurStatisticsAdapter.columnValue(e.getMatches(), e.getGoals(), e.getQuotaPoints(), e.getQuotaGoals(), e.getQuotaGoalsAgainst(), e.getGoalsInAGame(), e.getResult(), column);
        }
    }

    /** The views of a player or team row (image is the player's picture or the club's logo). */
    public static final class RowCellBinding {
        public final ConstraintLayout root;
        public final StandardTextView firstColumn;
        public final ImageView image;
        public final HeaderTextView mainColumn;
        public final StandardTextView name;
        public final HeaderTextView position;
        public final StandardTextView secondColumn;

        /**
         * The kind argument is accepted but not stored, so player and team bindings are identical
         * in structure.
         */
        public RowCellBinding(ConstraintLayout root, StandardTextView firstColumn, ImageView image, HeaderTextView mainColumn, StandardTextView name, HeaderTextView position, StandardTextView secondColumn, int kind) {
            this.root = root;
            this.firstColumn = firstColumn;
            this.image = image;
            this.mainColumn = mainColumn;
            this.name = name;
            this.position = position;
            this.secondColumn = secondColumn;
        }
    }

    /** The views of the column header row. */
    public static final class AndroidCompat {
        public final ConstraintLayout root;
        public final View context;
        public final View firstColumn;
        public final View mainColumn;
        public final View secondColumn;

        /**
         * The views are taken as StandardTextView but stored as View, so binding code casts them
         * back before setting text. The kind argument is not stored.
         */
        public AndroidCompat(ConstraintLayout root, StandardTextView context, StandardTextView firstColumn, StandardTextView mainColumn, StandardTextView secondColumn, int kind) {
            this.root = root;
            this.context = context;
            this.firstColumn = firstColumn;
            this.mainColumn = mainColumn;
            this.secondColumn = secondColumn;
        }
    }
}
