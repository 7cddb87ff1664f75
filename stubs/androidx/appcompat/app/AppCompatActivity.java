// Stand-in for AndroidX AppCompat, too large to build here; the framework's theme gives the action bar.
package androidx.appcompat.app;

/**
 * Empty, unlike AppCompat's, which adds getSupportActionBar.
 */
public class AppCompatActivity extends android.app.Activity {
}
