/*
 * Reads the bundled CSV on the calling thread each time a view attaches, and passes every
 * non-empty line, split into fields, to that view.
 */
package presenter;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import contract.PasswordView;
import util.Logger;

/**
 * Loads the routers' default logins shipped in assets/router_passwords.csv (one router a line:
 * brand,type,user name,password; an empty field is a blank login) and hands them to the view.
 */
public class SearchPresenter {
    public static final String FILE = "router_passwords.csv";
    private final Context context;

    public SearchPresenter(Context context) {
        this.context = context;
    }

    public void attachView(PasswordView view) {
        view.showPasswords(load());
    }

    private ArrayList<String[]> load() {
        ArrayList<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    // A limit of 4 keeps commas inside the password and keeps trailing empty
                    // fields: "brand,type,admin," gives four fields, the last one empty.
                    rows.add(line.split(",", 4));
                }
            }
        } catch (IOException e) {
            // A read error is logged, and the rows read so far, possibly none, still go to the
            // view.
            Logger.logError("SearchPresenter load " + FILE, e);
        }
        return rows;
    }
}
