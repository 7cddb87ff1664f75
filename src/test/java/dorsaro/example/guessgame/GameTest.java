/*
 * Tests the Game activity under Robolectric by driving its views: it types into the edit text,
 * clicks the check button and reads the total, result, win and loss text views. The playing test
 * guesses 3 repeatedly until it has seen both a win and a loss, checking the counters and
 * percentages after every round. The rejecting test checks that each invalid input leaves the
 * total unchanged, sets an error and keeps focus on the edit text.
 */
package dorsaro.example.guessgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts with a fresh activity
     * and zero counts.
     */
    private final Game game = Robolectric.setupActivity(Game.class);
    private final EditText editText = game.findViewById(R.id.editTextId);

    private String check(String input) {
        editText.setText(input);
        View checkButton = game.findViewById(R.id.checkButtonId);
        // Moving focus to the button first means the later hasFocus check on the edit text only
        // passes if the game puts focus back.
        checkButton.requestFocus();
        checkButton.performClick();
        return text(R.id.totalTextViewId);
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void playing() {
        assertEquals("Guess Game", game.getActionBar().getTitle());
        int won = 0, lost = 0, total = 0;
        // The cap of 500 rounds stops the loop if a win or a loss never occurs.
        while ((won == 0 || lost == 0) && total < 500) {
            assertEquals("Total Attempt: " + ++total, check("3"));
            String result = text(R.id.resultTextViewId);
            if (result.equals("You have won!!!")) {
                won++;
            } else {
                // A lost guess of 3 must report one of the other digits 1 to 5.
                assertTrue(result, result.matches("You have lost!!! Random number was [1245]"));
                lost++;
            }
            // With 1 win in 4 rounds, the float division gives "(25.0)".
            assertEquals("Total Won: " + won + "  (" + (float) won / total * 100 + ")", text(R.id.winTextViewId));
            assertEquals("Total Lost: " + lost + " (" + (float) lost / total * 100 + ")", text(R.id.lossTextViewId));
        }
        assertTrue(won > 0 && lost > 0);
    }

    @Test
    public void rejecting() {
        String total = check("2");
        for (String input : new String[] {"", "two", "0", "6"}) {
            // Clearing the error first means the check below only passes if this input sets it
            // again.
            editText.setError(null);
            assertEquals(input, total, check(input));
            assertEquals("Please enter a valid input", String.valueOf(editText.getError()));
            assertTrue(editText.hasFocus());
        }
    }
}
