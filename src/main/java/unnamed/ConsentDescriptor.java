/*
 * Read-only view of one consent option: its key, texts, enabled flag, default and current
 * selection.
 */
package unnamed;

public interface ConsentDescriptor {
   String getDescription();

   Boolean getDefaultValue();

   String getTitle();

   String getKey();

   Boolean getSelected();

   String getSubtitle();

   boolean isEnabled();
}
