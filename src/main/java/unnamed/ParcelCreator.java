/*
 * A single Parcelable.Creator serves 30 types and picks one by the kind fixed at construction.
 * Kinds 0 to 28 each name one type, and every other value, negative ones included, falls through
 * to MdtaMetadataEntry. newArray and createFromParcel switch on the same kind, so one instance
 * always builds arrays of the class it parses. Most kinds hand the whole Parcel to the type's own
 * Parcel constructor. The rest read fields inline, and there the read order has to match the order
 * the writer used.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.auth0.android.jwt.JWT;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Locale;

import pl.droidsonroids.gif.GifAnimationMetaData;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance; choose it from the case labels below, since nothing checks the range and
     * an unknown value means MdtaMetadataEntry.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * size goes straight into the array allocation, so a negative size throws
     * NegativeArraySizeException and zero gives an empty array.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Keep these labels in step with createFromParcel: a kind added to one switch but not the
        // other would produce arrays of one class and objects of another.
        switch (this.kind) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new ApicFrame[size];
            case 2:
                return new AppInfoTable[size];
            case 3:
                return new AspectRatio[size];
            case 4:
                return new BadgeState.State[size];
            case 5:
                return new BinaryFrame[size];
            case 6:
                return new ChapterFrame[size];
            case 7:
                return new ChapterTocFrame[size];
            case 8:
                return new ColorInfo[size];
            case 9:
                return new CommentFrame[size];
            case 10:
                return new CropImage.ActivityResult[size];
            case 11:
                return new CropImageOptions[size];
            case 12:
                return new DateValidatorPointBackward[size];
            case 13:
                return new DateValidatorPointForward[size];
            case 14:
                return new DefaultTrackSelector.Parameters[size];
            case 15:
                return new DefaultTrackSelector.SelectionOverride[size];
            case 16:
                return new DownloadRequest[size];
            // Kinds 16 and 17 are two DownloadRequest classes from different packages, as are 18
            // and 19 for DrmInitData, so the fully qualified names must stay.
            case 17:
                return new androidx.media3.exoplayer.offline.DownloadRequest[size];
            case 18:
                return new DrmInitData[size];
            case 19:
                return new androidx.media3.common.DrmInitData[size];
            case 20:
                return new EventMessage[size];
            case 21:
                return new Format[size];
            case 22:
                return new GeobFrame[size];
            case 23:
                return new GifAnimationMetaData[size];
            case 24:
                return new IcyHeaders[size];
            case 25:
                return new IcyInfo[size];
            case 26:
                return new IntentSenderRequest[size];
            case 27:
                return new InternalFrame[size];
            case 28:
                return new JWT[size];
            default:
                // Matches the default of createFromParcel, so any unlisted kind gives
                // MdtaMetadataEntry arrays.
                return new MdtaMetadataEntry[size];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case returns a new object and consumes bytes from the parcel's current position;
        // cases 0, 2, 4, 10, 11, 12, 13, 26 and 28 read fields themselves, and the rest delegate
        // the whole Parcel.
        switch (this.kind) {
            case 0:
                // Reads the result code, then an int marker: 0 means no Intent follows, and any
                // other value means an Intent is parceled next. Java evaluates arguments left to
                // right, so the code is read before the marker.
                return new ActivityResult(parcel.readInt(), parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel));
            case 1:
                return new ApicFrame(parcel);
            case 2:
                // The string comes first on the wire and the int second, even though the
                // constructor takes the int first; holding the string in a local keeps that order.
                String value = parcel.readString();
                // fails fast on a missing string
                value.getClass();
                // Example: a parcel holding a string and then the int 7 becomes AppInfoTable(7,
                // thatString).
                return new AppInfoTable(parcel.readInt(), value);
            case 3:
                return new AspectRatio(parcel);
            case 4:
                // D, F, G, H and O get defaults here, but each is read again from the parcel
                // further down this case, so after a complete read only the parcel values remain.
                BadgeState.State state = new BadgeState.State(0);
                // defaults before the parcel values are read
                state.D = 255;
                state.F = -2;
                state.G = -2;
                state.H = -2;
                state.O = Boolean.TRUE;
                // Boxed fields use readSerializable, so each can come back null; the casts throw
                // ClassCastException if the writer stored another type in that slot.
                state.p = parcel.readInt();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                state.D = parcel.readInt();
                state.E = parcel.readString();
                state.F = parcel.readInt();
                state.G = parcel.readInt();
                state.H = parcel.readInt();
                state.J = parcel.readString();
                state.K = parcel.readString();
                state.L = parcel.readInt();
                state.N = (Integer) parcel.readSerializable();
                state.P = (Integer) parcel.readSerializable();
                state.Q = (Integer) parcel.readSerializable();
                state.R = (Integer) parcel.readSerializable();
                state.S = (Integer) parcel.readSerializable();
                state.T = (Integer) parcel.readSerializable();
                state.U = (Integer) parcel.readSerializable();
                state.X = (Integer) parcel.readSerializable();
                // X is read before V and W; this is the writer's order, so do not reorder these
                // reads to match the field names.
                state.V = (Integer) parcel.readSerializable();
                state.W = (Integer) parcel.readSerializable();
                state.O = (Boolean) parcel.readSerializable();
                state.I = (Locale) parcel.readSerializable();
                state.Y = (Boolean) parcel.readSerializable();
                state.Z = (Integer) parcel.readSerializable();
                return state;
            case 5:
                return new BinaryFrame(parcel);
            case 6:
                return new ChapterFrame(parcel);
            case 7:
                return new ChapterTocFrame(parcel);
            case 8:
                return new ColorInfo(parcel);
            case 9:
                return new CommentFrame(parcel);
            case 10:
                // Arguments are evaluated left to right, so the parcel is read as two Uris, an
                // Exception, a float array, two Rects and then two ints; a parcelable the writer
                // wrote as null comes back null.
                return new CropImage.ActivityResult((Uri) parcel.readParcelable(Uri.class.getClassLoader()), (Uri) parcel.readParcelable(Uri.class.getClassLoader()), (Exception) parcel.readSerializable(), (float[]) parcel.createFloatArray(), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 11:
                // values are read in the order the constructor takes them
                int firstValue = parcel.readInt();
                // Booleans travel as ints where any nonzero value means true, so a writer that
                // sends 2 still yields true.
                boolean optionFlag1 = firstValue != 0;
                boolean optionFlag2 = parcel.readInt() != 0;
                // Enums travel by name; valueOf throws IllegalArgumentException on an unknown name
                // and NullPointerException on a null string, so renaming a constant breaks reading
                // parcels that carry the old name.
                CropShape cropShape = CropShape.valueOf(parcel.readString());
                CornerShape cornerShape = CornerShape.valueOf(parcel.readString());
                float optionFloat1 = parcel.readFloat();
                float optionFloat2 = parcel.readFloat();
                float optionFloat3 = parcel.readFloat();
                Guidelines guidelines = Guidelines.valueOf(parcel.readString());
                ScaleType scaleType = ScaleType.valueOf(parcel.readString());
                boolean optionFlag3 = parcel.readInt() != 0;
                boolean optionFlag4 = parcel.readInt() != 0;
                boolean optionFlag5 = parcel.readInt() != 0;
                int optionInt1 = parcel.readInt();
                boolean optionFlag6 = parcel.readInt() != 0;
                boolean optionFlag7 = parcel.readInt() != 0;
                boolean optionFlag8 = parcel.readInt() != 0;
                boolean optionFlag9 = parcel.readInt() != 0;
                int optionInt2 = parcel.readInt();
                float optionFloat4 = parcel.readFloat();
                boolean optionFlag10 = parcel.readInt() != 0;
                int optionInt3 = parcel.readInt();
                int optionInt4 = parcel.readInt();
                float optionFloat5 = parcel.readFloat();
                int optionInt5 = parcel.readInt();
                float optionFloat6 = parcel.readFloat();
                float optionFloat7 = parcel.readFloat();
                float optionFloat8 = parcel.readFloat();
                int optionInt6 = parcel.readInt();
                int optionInt7 = parcel.readInt();
                float optionFloat9 = parcel.readFloat();
                int optionInt8 = parcel.readInt();
                int optionInt9 = parcel.readInt();
                int optionInt10 = parcel.readInt();
                int optionInt11 = parcel.readInt();
                int optionInt12 = parcel.readInt();
                int optionInt13 = parcel.readInt();
                int optionInt14 = parcel.readInt();
                int optionInt15 = parcel.readInt();
                // Text is read with TextUtils.CHAR_SEQUENCE_CREATOR, so the writer must have used
                // the matching TextUtils.writeToParcel.
                CharSequence optionText1 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int optionInt16 = parcel.readInt();
                // Nullable ints use a presence int: [0] yields null and consumes one int, while
                // [1, 42] yields 42 and consumes two.
                Integer optionalInt1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Uri and Rect here are resolved with the CropImageOptions class loader, whereas
                // kind 10 uses the Uri and Rect class loaders.
                Uri uri = (Uri) parcel.readParcelable(CropImageOptions.class.getClassLoader());
                // Bitmap.CompressFormat is also sent by name and fails in the same ways as the
                // enums above.
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.valueOf(parcel.readString());
                int optionInt17 = parcel.readInt();
                int optionInt18 = parcel.readInt();
                int optionInt19 = parcel.readInt();
                RequestType requestType = RequestType.valueOf(parcel.readString());
                boolean optionFlag11 = parcel.readInt() != 0;
                Rect rect = (Rect) parcel.readParcelable(CropImageOptions.class.getClassLoader());
                int optionInt20 = parcel.readInt();
                boolean optionFlag12 = parcel.readInt() != 0;
                boolean optionFlag13 = parcel.readInt() != 0;
                boolean optionFlag14 = parcel.readInt() != 0;
                int optionInt21 = parcel.readInt();
                boolean optionFlag15 = parcel.readInt() != 0;
                boolean optionFlag16 = parcel.readInt() != 0;
                CharSequence optionText2 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int optionInt22 = parcel.readInt();
                boolean optionFlag17 = parcel.readInt() != 0;
                boolean optionFlag18 = parcel.readInt() != 0;
                String optionString1 = parcel.readString();
                // createStringArrayList returns null when the writer wrote a null list, so
                // stringList may be null.
                ArrayList<String> stringList = parcel.createStringArrayList();
                float optionFloat10 = parcel.readFloat();
                int optionInt23 = parcel.readInt();
                String optionString2 = parcel.readString();
                int optionInt24 = parcel.readInt();
                // The same presence-int pattern repeats four times, and each value read depends on
                // the marker just before it.
                Integer optionalInt2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalInt3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalInt4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalInt5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Every local is passed in read order; moving one read shifts later values into
                // the wrong parameters, and the compiler catches that only when the types differ.
                return new CropImageOptions(optionFlag1, optionFlag2, cropShape, cornerShape, optionFloat1, optionFloat2, optionFloat3, guidelines, scaleType, optionFlag3, optionFlag4, optionFlag5, optionInt1, optionFlag6, optionFlag7, optionFlag8, optionFlag9, optionInt2, optionFloat4, optionFlag10, optionInt3, optionInt4, optionFloat5, optionInt5, optionFloat6, optionFloat7, optionFloat8, optionInt6, optionInt7, optionFloat9, optionInt8, optionInt9, optionInt10, optionInt11, optionInt12, optionInt13, optionInt14, optionInt15, optionText1, optionInt16, optionalInt1, uri, compressFormat, optionInt17, optionInt18, optionInt19, requestType, optionFlag11, rect, optionInt20, optionFlag12, optionFlag13, optionFlag14, optionInt21, optionFlag15, optionFlag16, optionText2, optionInt22, optionFlag17, optionFlag18, optionString1, stringList, optionFloat10, optionInt23, optionString2, optionInt24, optionalInt2, optionalInt3, optionalInt4, optionalInt5);
            case 12:
                // Both date validators carry a single long and nothing else.
                return new DateValidatorPointBackward(parcel.readLong());
            case 13:
                return new DateValidatorPointForward(parcel.readLong());
            case 14:
                return new DefaultTrackSelector.Parameters(parcel);
            case 15:
                return new DefaultTrackSelector.SelectionOverride(parcel);
            case 16:
                return new DownloadRequest(parcel);
            case 17:
                return new androidx.media3.exoplayer.offline.DownloadRequest(parcel);
            case 18:
                return new DrmInitData(parcel);
            case 19:
                return new androidx.media3.common.DrmInitData(parcel);
            case 20:
                return new EventMessage(parcel);
            case 21:
                return new Format(parcel);
            case 22:
                return new GeobFrame(parcel);
            case 23:
                return new GifAnimationMetaData(parcel);
            case 24:
                return new IcyHeaders(parcel);
            case 25:
                return new IcyInfo(parcel);
            case 26:
                // The IntentSender is read into a local first, then the Intent and two ints,
                // matching the writer's order; either parcelable can be null.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                return new IntentSenderRequest((IntentSender) parcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 27:
                return new InternalFrame(parcel);
            case 28:
                // A JWT is rebuilt from one string; readString returns null when the writer wrote
                // null.
                return new JWT(parcel.readString());
            default:
                // Reached by kind 29 and by every other value not listed above.
                return new MdtaMetadataEntry(parcel);
        }
    }
}
