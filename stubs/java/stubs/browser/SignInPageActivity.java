// Stand-in for the browser step of the sign-in (the sign-in provider's login page in a browser or
// Custom Tab). The app's AppAuth request opens a web page; here a plain activity takes that VIEW
// intent: it shows a user name and a password field, sends them with the request's parameters to
// the page's address (the stand-in server's /auth/authorize), and opens the redirect it is
// answered with (the app's callback URI with code and state), as a browser would follow it. A
// page without a form (the provider's logout page) is asked for at once and its redirect followed.
package stubs.browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class SignInPageActivity extends Activity {
    public EditText userName;
    public EditText password;
    public TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri page = getIntent().getData();
        if (page == null || page.getPath() == null || !page.getPath().endsWith("/authorize")) {
            // a page without a form (the provider's logout): asked for at once, its redirect followed
            send(page, null, null);
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        userName = new EditText(this);
        userName.setHint("Benutzername");
        password = new EditText(this);
        password.setHint("Passwort");
        message = new TextView(this);
        Button send = new Button(this);
        send.setText("Anmelden");
        send.setOnClickListener(v -> send(page, userName.getText().toString(), password.getText().toString()));
        layout.addView(userName);
        layout.addView(password);
        layout.addView(send);
        layout.addView(message);
        setContentView(layout);
    }

    private void send(Uri page, String user, String secret) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String redirect = null;
            String error = "Anmeldung nicht möglich";
            try {
                StringBuilder form = new StringBuilder();
                for (String name : page.getQueryParameterNames()) {
                    form.append(URLEncoder.encode(name, "UTF-8")).append('=')
                            .append(URLEncoder.encode(page.getQueryParameter(name), "UTF-8")).append('&');
                }
                if (user != null) {
                    form.append("username=").append(URLEncoder.encode(user, "UTF-8"))
                            .append("&password=").append(URLEncoder.encode(secret, "UTF-8"));
                }
                String address = page.buildUpon().clearQuery().build().toString();
                HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = c.getResponseCode();
                InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                }
                JSONObject answer = new JSONObject(body.toString("UTF-8"));
                if (status < 400) {
                    redirect = answer.getString("redirect");
                } else {
                    error = answer.optString("errorMessage", error);
                }
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            String follow = redirect;
            String shown = error;
            main.post(() -> {
                if (follow == null) {
                    if (message != null) {
                        message.setText(shown);
                    } else {
                        finish();
                    }
                    return;
                }
                open(follow);
                finish();
            });
        }, "sign-in-page").start();
    }

    private void open(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
