package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import de.galveno.FussballDE.R;

/**
 * The looked-up views of the my-matches screen: root, action bar holder, tab row, its scroll
 * container and the pager of the match pages; or a team row of a competition's team list (name,
 * logo, favourite star and the layout around it).
 */
public final class ItemDetailBinding {
    public final View root;
    public final Object actionBar;
    public final Object tabLayout;
    public final Object tabScrollView;
    public final Object viewPager;
    public Object name;
    public Object logo;
    public Object favoriteIcon;
    public View favoriteLayout;

    public ItemDetailBinding(View root, Object actionBar, Object tabLayout, Object tabScrollView, Object viewPager) {
        this.root = root;
        this.actionBar = actionBar;
        this.tabLayout = tabLayout;
        this.tabScrollView = tabScrollView;
        this.viewPager = viewPager;
    }

    /** A team row (layout competition_team_detail_item). */
    public static ItemDetailBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.competition_team_detail_item, null, false);
        ItemDetailBinding binding = new ItemDetailBinding(root, null, null, null, null);
        binding.name = root.findViewById(R.id.team_name);
        binding.logo = root.findViewById(R.id.team_logo);
        binding.favoriteIcon = root.findViewById(R.id.favorite_icon);
        binding.favoriteLayout = root.findViewById(R.id.favorite_layout);
        return binding;
    }
}
