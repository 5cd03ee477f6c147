package contract;

import java.util.ArrayList;

/** The router passwords screen, as its presenter sees it. */
public interface PasswordView {
    /** rows of {brand, type, user name, password} */
    void showPasswords(ArrayList passwords);
}
