/*
 * Builds a table from PurchasesErrorCode ordinal to switch case numbers 1 to 9 for nine listed
 * codes, and any other code keeps 0. Each entry is guarded by catching NoSuchFieldError. A
 * constant missing from the library's enum at run time therefore skips only its own entry, and
 * class loading still succeeds.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesErrorCode;

public abstract class PurchasesErrorCodeMapping {
    public static final int[] $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode;

    static {
        // Sized to all enum constants, so every ordinal indexes in range. A switch that reads 0
        // falls to its default branch, while PaymentPendingError reads 9.
        int[] ordinals = new int[PurchasesErrorCode.values().length];
        try {
            ordinals[PurchasesErrorCode.NetworkError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchasesErrorCode.StoreProblemError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchasesErrorCode.PurchaseNotAllowedError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchasesErrorCode.PurchaseInvalidError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchasesErrorCode.MissingReceiptFileError.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchasesErrorCode.ReceiptAlreadyInUseError.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchasesErrorCode.ProductAlreadyPurchasedError.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchasesErrorCode.InvalidCredentialsError.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchasesErrorCode.PaymentPendingError.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode = ordinals;
    }
}
