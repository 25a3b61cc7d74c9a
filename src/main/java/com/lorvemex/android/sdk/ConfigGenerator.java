package com.lorvemex.android.sdk;

import java.util.NoSuchElementException;

import unnamed.CharSequenceExt;
import unnamed.Dispatcher2;
import unnamed.FailureCause;
import unnamed.IllegalCardTypeException;
import unnamed.IntRanges;
import unnamed.Intrinsics;
import unnamed.ScanConfigData;
import unnamed.ScanSlot;
import unnamed.StringConcat;
import unnamed.UIntRanges;

public abstract class ConfigGenerator {
    /**
     * Produces one randomized config: seven slots, a key built from `offset` transformed samples,
     * and a script that embeds the normalized key.
     */
    public static Result generate() {
        String key = "";
        FailureCause failure = null;

        ScanSlot[] parts = new ScanSlot[7];
        for (int i = 0; i < 7; i++) {
            parts[i] = new ScanSlot("", 0);
        }

        // offset and the counters compared with it are unsigned; comparisons flip the sign bit
        int offset = UIntRanges.random(UIntRanges.range(2, 7));
        // If offset is 7, the sample loop fills every slot and the filler loop below never runs.
        int attempts = 0;
        int unsignedOffset;

        while (true) {
            unsignedOffset = offset ^ 0x80000000;
            if (Intrinsics.Q(attempts ^ 0x80000000, unsignedOffset) >= 0) {
                break;
            }
            int alphaLen = UIntRanges.random(UIntRanges.range(4, 23));
            String sample = KeyCharacters.randomText(alphaLen);
            int deleteCount = UIntRanges.random(UIntRanges.range(0, 3));
            // A real slot's code is its deleteCount, which also picks the separator that follows
            // its sample in the key.
            parts[attempts] = new ScanSlot(sample, deleteCount);

            String[] flippedClosed = ScanConfigData.separators;
            String replace = flippedClosed[deleteCount];

            int insertOffset = attempts + offset + alphaLen;
            // Both indices are reduced mod 7 as unsigned values, so they stay within 0..6. For
            // example, attempts 1, offset 3 and alphaLen 10 give 14 % 7 = 0. Adding deleteCount 2
            // gives 16 % 7 = 2.
            long flippedClose = (insertOffset & 0xffffffffL) % (7 & 0xffffffffL);
            long chosenTransform = ((insertOffset + deleteCount) & 0xffffffffL) % (7 & 0xffffffffL);

            boolean enableReverse = ScanConfigData.reverseFlags[(int) flippedClose];
            boolean enableReplace = ScanConfigData.encodeFlags[(int) chosenTransform];

            // At least one transform always applies, so no sample enters the key unchanged.
            if (!enableReverse && !enableReplace) {
                enableReverse = true;
            }
            if (enableReverse) {
                // Reversal runs before encoding. When both apply, the encoded text is that of the
                // reversed sample.
                sample = new StringBuilder((CharSequence) sample).reverse().toString();
            }

            if (enableReplace) {
                Result encoded = Transforms.encodeStringBase64(sample);
                if (encoded instanceof Result.Success) {
                    sample = (String) ((Result.Success) encoded).value;
                } else {
                    if (!(encoded instanceof Result.Failure)) {
                        throw new IllegalCardTypeException();
                    }
                    FailureCause cause = (FailureCause) ((Result.Failure) encoded).error;
                    failure = cause;
                }
            }

            // The separator is appended before the failure check. This is harmless because a
            // failed run returns only the cause and drops the key.
            key = StringConcat.concat(key, sample, replace);

            if (failure != null) {
                break;
            }

            attempts++;
        }

        // A single encoding failure aborts the whole run. Slots filled so far are discarded.
        if (failure != null) {
            Result.Failure output = new Result.Failure(failure);
            Result fetchResult = output;
            return fetchResult;
        }

        // fill the remaining slots with random text and negative codes; -2147483641 is 7 with the sign bit flipped
        for (int i = offset; Intrinsics.Q(i ^ 0x80000000, -2147483641) < 0; i++) {
            int rand = UIntRanges.random(UIntRanges.range(4, 23));
            String filler = KeyCharacters.randomText(rand);
            int pick;
            try {
                // A range error from the picker is rethrown as NoSuchElementException and escapes
                // generate() instead of becoming a Failure.
                pick = Dispatcher2.randomInRange(IntRanges.range(3, 6));
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // Filler codes are the negated pick, so they are negative and cannot collide with the
            // deleteCount codes of real slots.
            parts[i] = new ScanSlot(filler, -pick);
        }

        // When filler slots exist, the first of them gets code -1. That makes it the only slot
        // with that code.
        if (Integer.compare(unsignedOffset, -2147483641) < 0) {
            ScanSlot slot = parts[offset];
            parts[offset] = new ScanSlot(slot.text, -1);
        }

        String name = KeyCharacters.randomName(UIntRanges.random(UIntRanges.range(4, 16)));
        int type = UIntRanges.random(UIntRanges.range(0, 3));
        int meta = UIntRanges.random(UIntRanges.range(0, 3));
        int keys = UIntRanges.random(UIntRanges.range(0, 18));

        int removeCount = 8;

        String storageBuf = name;
        String warning = ScanConfigData.nameWrappers[type];
        String handler = ScanConfigData.valueWrappers[meta];
        // The suffix index is (offset + 5 + type + keys) mod 8. For example, offset 3, type 1 and
        // keys 10 give 19 % 8 = 3. suffixes therefore needs at least eight entries.
        String error = ScanConfigData.suffixes[(int) ((offset + 5 + type + keys & 0xFFFFFFFFL) % (removeCount & 0xffffffffL))];
        String card = CharSequenceExt.normalize(key);
        String text = new StringBuilder().append("var").append(warning).append(storageBuf).append(warning).append("=").append(warning).append(handler).append(card).append(handler).
                append(error).
                toString();
        // type and meta are stored so readers can find the same name and value wrappers used in
        // the script text.
        ScanConfigData data = new ScanConfigData(storageBuf, type, meta, keys, parts, text);
        Result.Success output = new Result.Success(data);
        Result fetchResult = output;
        return fetchResult;
    }
}
