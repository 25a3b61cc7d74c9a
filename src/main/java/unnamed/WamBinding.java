/*
 * Holds the views of the wam_fragment layout for the browse step screen, one final field per view.
 * The constructor takes them in field order and never checks them. Callers reach each view through
 * its field instead of looking it up by id again. The same objects stay for as long as the binding
 * is kept.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The views of layout wam_fragment, one field per id.
 */
public final class WamBinding {
    public final RelativeLayout root;
    /**
     * The action bar is held as its own ViewBindingHolder2, not as a single view.
     */
    public final ViewBindingHolder2 actionbar;
    public final ConstraintLayout breadCrumb;
    public final ExpandableLayout breadCrumbExpandLayout;
    public final ListView breadCrumbList;
    public final ImageView breadCrumbMoreButton;
    /**
     * The last breadcrumb is held through its BreadCrumbViewHolder.
     */
    public final BreadCrumbViewHolder lastBreadCrumbEntry;
    public final View line;
    public final HeaderTextView previusSelection;
    public final AdViewWrapper sponsorbanner;
    public final TextView wamError;
    public final ListView wamListView;
    public final RelativeLayout wamSelectionLayout;

    /**
     * root is the layout's top RelativeLayout; the other arguments are stored exactly as given, so
     * a null argument stays a null field.
     */
    public WamBinding(RelativeLayout root, ViewBindingHolder2 actionbar, ConstraintLayout breadCrumb, ExpandableLayout breadCrumbExpandLayout, ListView breadCrumbList, ImageView breadCrumbMoreButton, BreadCrumbViewHolder lastBreadCrumbEntry, View line, HeaderTextView previusSelection, AdViewWrapper sponsorbanner, TextView wamError, ListView wamListView, RelativeLayout wamSelectionLayout) {
        this.root = root;
        this.actionbar = actionbar;
        this.breadCrumb = breadCrumb;
        this.breadCrumbExpandLayout = breadCrumbExpandLayout;
        this.breadCrumbList = breadCrumbList;
        this.breadCrumbMoreButton = breadCrumbMoreButton;
        this.lastBreadCrumbEntry = lastBreadCrumbEntry;
        this.line = line;
        this.previusSelection = previusSelection;
        this.sponsorbanner = sponsorbanner;
        this.wamError = wamError;
        this.wamListView = wamListView;
        this.wamSelectionLayout = wamSelectionLayout;
    }
}
