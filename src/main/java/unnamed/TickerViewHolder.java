/*
 * Base RecyclerView holder for one live ticker entry. Subclasses supply the animation delay, the
 * content binding, the ticker view and the active state, while the shared helpers here drive the
 * views reached through binding. Color and drawable resource ids are stored by the constructor and
 * resolved against the item view's context only where they are used. A screenshot share captures
 * the content frame, writes it to a JPEG file and hands that file to shareImage for a chooser
 * intent. bindTicker posts a timed task before binding content, and the two out-animations end by
 * running a task through AnimationEndListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.varunest.sparkbutton.SparkButton;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.FussballDE.ui.liveticker.LivetickerView;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.portal.service.vo.app.liveticker.Lt2Member;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Base view holder for an entry of the live ticker list.
 */
public abstract class TickerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public String text;
    /**
     * Holds every view this holder touches. Its root is the item view given to the RecyclerView
     * superclass.
     */
    public final LiveTickerViewHolder binding;

    /**
     * These six fields hold resource ids, not resolved values. Each one is turned into a color or
     * drawable through getContext() where it is used.
     */
    public final int cheerActiveIcon;
    public final int cheerInactiveIcon;
    public final int redColor;
    public final int activeColor;
    public final int cheerTextColor;
    public final int minuteBackground;
    public final Context getContext() {
        return binding.getRoot().getContext();
    }

    /**
     * In milliseconds: bindTicker adds it to SystemClock.elapsedRealtime() to get the deadline for
     * its posted task.
     */
    public abstract long getAnimationDelay();

    /**
     * Invoked at the end of bindTicker, after the delayed task is posted but before that task
     * runs.
     */
    public abstract void bindContent();

    public abstract View getTickerView();

    public abstract boolean isActive();


    public TickerViewHolder(LiveTickerViewHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
        redColor = ColorIds.red;
        activeColor = ColorIds.ticker_active_color;
        cheerActiveIcon = DrawableIds.ic_ticker_cheer_active;
        cheerInactiveIcon = DrawableIds.ic_ticker_cheer_inactive;
        cheerTextColor = ColorIds.ticker_cheer_text_color_green;
        minuteBackground = DrawableIds.ticker_minute_bg;
    }

    /**
     * Sets both spark buttons to match active and shows base + selection floored at 0. Base 3 with
     * selection -1 shows 2, and base 0 with selection -1 shows 0.
     */
    public final void updateCount(int base, int selection, boolean active) {
        ((SparkButton) binding.primaryButton).setChecked(active);
        ((SparkButton) binding.secondaryButton).setChecked(active);
        int count = base + selection;
        if (count < 0) {
            count = 0;
        }
        binding.label.setText("" + count);
        int color = active
                ? activeColor
                : cheerTextColor;
        binding.label.setTextColor(getContext().getColor(color));
    }

    public final void shareScreenshot() {
        // The trailing image and primary button are hidden only for the capture, so they stay out
        // of the picture. They are shown again before any file work.
        binding.trailingImage.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.GONE);

        Bitmap picture = Companion.captureBitmap(binding.contentFrame);

        binding.trailingImage.setVisibility(View.VISIBLE);
        binding.primaryButton.setVisibility(View.VISIBLE);

        File image = UiUtil.createShareImageFile();
        try {
            FileOutputStream outputStream = new FileOutputStream(image);
            // JPEG at quality 95 of 100. The MIME type later comes from the file's own extension,
            // not from this format.
            picture.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
            outputStream.flush();
            outputStream.close();
            picture.recycle();
            shareImage(image, FileExtensions.extensionOf(image));
        } catch (Throwable e) {
            // An IOException or other checked failure from writing propagates unchanged without
            // being declared on this method.
            throw sneakyThrow(e);
        }
    }

    public final void shareImage(File file, String extension) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        // From API 24 on, the file is shared as a FileProvider content URI. FileProvider resolves
        // this authority only if a provider is registered under it. Below API 24, the file is
        // shared as a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(MainActivity.instance,
                            MainActivity.instance.getApplicationContext().getPackageName() + ".my.package.name.provider",
                            file));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        }

        // Builds the MIME type from the extension, so "jpg" gives "image/jpg".
        intent.setType("image/".concat(extension));
        // Lets the app picked in the chooser read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getContext().startActivity(Intent.createChooser(intent, getContext().getString(StringIds.ticker_share_uri_title)));
    }

    public final void applyCheerState(int backgroundColor, int eventColor, boolean visible) {
        // Hiding returns early without touching colors, so the drawables keep whatever color they
        // last had. Both colors are resource ids, and a background that is not a GradientDrawable
        // is left as it is.
        if (!visible) {
            binding.dividerView.setVisibility(View.GONE);
            binding.indicatorView.setVisibility(View.GONE);
            return;
        }

        View cheerBox = binding.dividerView;
        View cheerOverlay = binding.indicatorView;
        cheerBox.setVisibility(View.VISIBLE);
        cheerOverlay.setVisibility(View.VISIBLE);

        int tintBackground = getContext().getColor(backgroundColor);
        Drawable backgroundDrawable = cheerBox.getBackground();
        GradientDrawable backgroundGradient = (backgroundDrawable instanceof GradientDrawable)
                ? (GradientDrawable) backgroundDrawable
                : null;
        if (backgroundGradient != null) {
            backgroundGradient.setColor(tintBackground);
        }

        Drawable overlayDrawable = cheerOverlay.getBackground();
        GradientDrawable overlayGradient = (overlayDrawable instanceof GradientDrawable)
                ? (GradientDrawable) overlayDrawable
                : null;

        // -1 means no separate color for the second bar
        if (eventColor == -1 || eventColor == backgroundColor) {
            if (overlayGradient != null) {
                overlayGradient.setColor(tintBackground);
            }
        } else {
            // eventColor is resolved only here, which keeps -1 away from getColor. For example, a
            // red eventColor over a green backgroundColor gives two differently colored bars.
            int tintOverlay = getContext().getColor(eventColor);
            if (overlayGradient != null) {
                overlayGradient.setColor(tintOverlay);
            }
        }
    }

    /**
     * Sets the event icon without a tint
     */
    public final void setIconDrawable(int drawableId) {
        binding.leadingImage.setImageDrawable(getContext().getDrawable(drawableId));
        // Clearing matters because a reused holder may still carry the tint set by
        // setIconDrawableTinted.
        binding.leadingImage.setImageTintList(null);
    }

    /**
     * Sets the event icon tinted with the given color
     */
    public final void setIconDrawableTinted(int drawableId, int colorId) {
        binding.leadingImage.setImageDrawable(getContext().getDrawable(drawableId));
        binding.leadingImage.setImageTintList(ColorStateList.valueOf(getContext().getColor(colorId)));
    }

    public final void bindTicker(LivetickerView ticker) {
        ticker.setLoading(true);
        getContext();
        FrameLayout ghost = binding.contentFrame;
        long delay = getAnimationDelay();
        HolderTickerTask holderTask = new HolderTickerTask(this, ticker, 12);
        TickerTask tickerTask = new TickerTask(ticker, 20);
        ArrayList list = new ArrayList<>();
        // Deadline in elapsed-realtime milliseconds: with a delay of 500 at 10000 ms, endTime is
        // 10500.
        long endTime = SystemClock.elapsedRealtime() + delay;
        // The no-argument Handler binds to the calling thread's Looper, so bindTicker must run on
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.post(new DelayedViewTask(endTime, handler, ghost, list, holderTask, tickerTask));
        bindContent();
    }

    public final void hideEventView(TickerEvent callback) {
        ((ImageView) binding.progressView).setOnClickListener(null);
        Animation animOut = AnimationUtils.loadAnimation(getContext(), AnimationIds.ticker_share_out);
        animOut.setDuration(300L);
        HolderEventTask endTask = new HolderEventTask(this, callback, 0);
        animOut.setAnimationListener(new AnimationEndListener(endTask, 3));

        ((ConstraintLayout) binding.topContainer).startAnimation(animOut);
    }

    public static void animateOutAndHide(TickerViewHolder holder) {
        // Both click listeners are removed first and the top container is hidden at once. The
        // outer container then animates out over 300 ms.
        holder.binding.getRoot().setOnClickListener(null);
        holder.binding.trailingImage.setOnClickListener(null);
        ((ConstraintLayout) holder.binding.topContainer).setVisibility(View.INVISIBLE);
        Animation animOut = AnimationUtils.loadAnimation(holder.getContext(), AnimationIds.ticker_share_out);
        animOut.setDuration(300L);
        animOut.setAnimationListener(new AnimationEndListener(new CoroutineTaskRunner(holder, 21), 3));

        ((ConstraintLayout) holder.binding.container).startAnimation(animOut);
    }

    public static void openPlayerProfile(Lt2Member player) {
        // A null or non-public player is ignored, so no profile opens for hidden members.
        if (player == null || player.isIs_not_public()) {
            return;
        }
        MainActivity.instance.showFragment(FanProfileBaseFragment.createEntry(2, 0, player.getPlayer_user_id(), player.getPlayer_id()));
    }

    /**
     * Calls {@link #applyCheerState} with defaults: bit 4 of the mask drops the second color,
     * bit 2 turns the bars visible.
     */
    public static void applyCheerStateDefaults(TickerViewHolder holder, int backgroundColor, int eventColor,
                                               int defaultsMask) {
        // Example: mask 6 shows the bars with both in backgroundColor. Mask 4 alone hides them, so
        // neither color is used.
        holder.applyCheerState(backgroundColor, (defaultsMask & 4) != 0 ? -1 : eventColor, (defaultsMask & 2) != 0);
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
