/*
 * Wraps one snapshot as a snapshot event. Its equality test, hash code and string form all come
 * from that snapshot.
 */
package unnamed;

public final class SaveSnapshot extends SnapshotEvent {
	public final SnapshotData snapshot;

	public SaveSnapshot(SnapshotData saveable) {
		this.snapshot = saveable;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SaveSnapshot)) {
			return false;
		} else {
			SaveSnapshot otherSnapshot = (SaveSnapshot) other;
			if (!ih2.I(this.snapshot, otherSnapshot.snapshot)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		return this.snapshot.hashCode();
	}

	@Override
	public final String toString() {
		// Produces text such as SaveSnapshot(snapshot=...), using the snapshot's own toString.
		return "SaveSnapshot(snapshot=" + this.snapshot + ')';
	}
}
