/*
 * Forwards the Drawable calls it overrides to the drawable held in `wrapped`. When `wrapped` is
 * null, most of these calls fall back to the base Drawable behaviour, but a few simply do nothing.
 * The class stays abstract, so drawing and the other unoverridden members are left to subclasses.
 * Because `wrapped` is public and mutable, the delegate can be replaced at any time, and every
 * later call reads the new value.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper extends Drawable {
   /**
    * The delegate for every overridden call. When it is null, each method either uses the Drawable
    * default or, where no fallback is written, does nothing.
    */
   public Drawable wrapped;

   /**
    * With no delegate the theme is not applied at all, because there is no super call here.
    */
   public void applyTheme(Resources.Theme theme) {
      Drawable drawable = this.wrapped;
      if(drawable != null) {
         drawable.applyTheme(theme);
      }
   }

   public final void clearColorFilter() {
      if(this.wrapped != null) {
         this.wrapped.clearColorFilter();
      } else {
         super.clearColorFilter();
      }
   }

   public final Drawable getCurrent() {
      Drawable current;
      if(this.wrapped != null) {
         current = this.wrapped.getCurrent();
      } else {
         current = super.getCurrent();
      }

      return current;
   }

   public final int getMinimumHeight() {
      int height;
      if(this.wrapped != null) {
         height = this.wrapped.getMinimumHeight();
      } else {
         height = super.getMinimumHeight();
      }

      return height;
   }

   public final int getMinimumWidth() {
      int width;
      if(this.wrapped != null) {
         width = this.wrapped.getMinimumWidth();
      } else {
         width = super.getMinimumWidth();
      }

      return width;
   }

   public final boolean getPadding(Rect padding) {
      boolean result;
      if(this.wrapped != null) {
         result = this.wrapped.getPadding(padding);
      } else {
         result = super.getPadding(padding);
      }

      return result;
   }

   /**
    * Returns the delegate's state array, which setState also writes to. The two therefore agree
    * while a delegate is present.
    */
   public final int[] getState() {
      int[] state;
      if(this.wrapped != null) {
         state = this.wrapped.getState();
      } else {
         state = super.getState();
      }

      return state;
   }

   public final Region getTransparentRegion() {
      Region region;
      if(this.wrapped != null) {
         region = this.wrapped.getTransparentRegion();
      } else {
         region = super.getTransparentRegion();
      }

      return region;
   }

   /**
    * There is no fallback, so this is a no-op while `wrapped` is null.
    */
   public final void jumpToCurrentState() {
      if(this.wrapped != null) {
         this.wrapped.jumpToCurrentState();
      }

   }

   /**
    * Forwards through setLevel rather than onLevelChange, so the delegate stores the level itself
    * and reports whether it changed. The wrapper's result is that report.
    */
   public boolean onLevelChange(int level) {
      boolean changed;
      if(this.wrapped != null) {
         changed = this.wrapped.setLevel(level);
      } else {
         changed = super.onLevelChange(level);
      }

      return changed;
   }

   public final void setChangingConfigurations(int configs) {
      if(this.wrapped != null) {
         this.wrapped.setChangingConfigurations(configs);
      } else {
         super.setChangingConfigurations(configs);
      }

   }

   public final void setColorFilter(int color, PorterDuff.Mode mode) {
      if(this.wrapped != null) {
         this.wrapped.setColorFilter(color, mode);
      } else {
         super.setColorFilter(color, mode);
      }

   }

   /**
    * Like the hotspot setters below, this is ignored when there is no delegate.
    */
   public final void setFilterBitmap(boolean filter) {
      if(this.wrapped != null) {
         this.wrapped.setFilterBitmap(filter);
      }

   }

   public final void setHotspot(float x, float y) {
      if(this.wrapped != null) {
         this.wrapped.setHotspot(x, y);
      }

   }

   public final void setHotspotBounds(int left, int top, int right, int bottom) {
      if(this.wrapped != null) {
         this.wrapped.setHotspotBounds(left, top, right, bottom);
      }

   }

   /**
    * With a delegate present, only the delegate's state is set. This matches getState, which reads
    * it back from the same place.
    */
   public final boolean setState(int[] stateSet) {
      boolean changed;
      if(this.wrapped != null) {
         changed = this.wrapped.setState(stateSet);
      } else {
         changed = super.setState(stateSet);
      }

      return changed;
   }
}
