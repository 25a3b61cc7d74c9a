package unnamed;

import de.galveno.FussballDE.MainActivity;

/**
 * What the registration's first step keeps between visits, read from PreferenceStore under the
 * step's "et4" keys.
 */
public final class RegistrationStore {
    private static RegistrationStore instance;
    public String firstName;
    public String lastName;
    public String username;
    public String email;
    public int genderIndex;
    public String genderId;

    /** The stored values as they are now; makes sure PreferenceStore.INSTANCE is there. */
    public static synchronized RegistrationStore getInstance() {
        if (instance == null) {
            instance = new RegistrationStore();
        }
        PreferenceStore store = PreferenceStore.getInstance(MainActivity.instance);
        instance.firstName = store.getString("et4" + "firstname");
        instance.lastName = store.getString("et4" + "lastname");
        instance.username = store.getString("et4" + "username");
        instance.email = store.getString("et4" + "email");
        instance.genderIndex = store.preferences.getInt("et4" + "genderSelection", -1);
        instance.genderId = store.getString("et4" + "genderId");
        return instance;
    }

    /** The e-mail address the account is registered under. */
    public String getAddress() {
        return email;
    }

    public String getNickname() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGenderId() {
        return genderId;
    }
}
