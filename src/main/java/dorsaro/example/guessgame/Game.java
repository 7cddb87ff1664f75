/*
 * A number-guessing screen: each tap of the check button reads the typed text and rejects it by
 * flagging the input field if it is empty, not an integer, or outside 1 to 5. A valid guess is
 * compared with a random number from 1 to 5 and counted as a win or a loss. The counts live in
 * fields, so they last only as long as this activity instance, and each valid guess rewrites the
 * total, win and loss lines with percentages.
 */
package dorsaro.example.guessgame;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Game extends AppCompatActivity implements View.OnClickListener {

    private EditText editText;
    private Button checkButton;
    private TextView resultTextView,totalTextView,wonTextView,lossTextView;
    /**
     * The counters only grow, and totalCount is raised before the percentages are computed, so it
     * is at least 1 there.
     */
    int wonCount=0,lossCount=0,totalCount=0;
   float wonPercentage,lossPercentage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        editText=findViewById(R.id.editTextId);
        checkButton=findViewById(R.id.checkButtonId);
        resultTextView=findViewById(R.id.resultTextViewId);
        totalTextView=findViewById(R.id.totalTextViewId);
        wonTextView=findViewById(R.id.winTextViewId);
        lossTextView=findViewById(R.id.lossTextViewId);

        checkButton.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        String inputString=editText.getText().toString();
        if(inputString.isEmpty()){
            errorMessage();
            return;
        }
        int inputInteger;
        try {
            inputInteger=Integer.parseInt(inputString);
        } catch (NumberFormatException e) {
            errorMessage();
            return;
        }
        if(inputInteger>5 || inputInteger<1){
            errorMessage();
            return;
        }
        Random random=new Random();

        // nextInt(5) gives 0 to 4, so adding 1 gives 1 to 5, the same range the guess must fall
        // in.
        int ranInt=random.nextInt(5)+1;

        totalCount+=1;
        if(ranInt==inputInteger){
            wonCount+=1;
           resultTextView.setText("You have won!!!");

        }else {
            lossCount+=1;
            resultTextView.setText("You have lost!!! Random number was "+ranInt);
        }
        // The cast comes before the division, which keeps the fraction: 1 win out of 3 gives about
        // 33.33 rather than 0.
        wonPercentage=(float) wonCount/totalCount*100;
        lossPercentage=(float) lossCount/totalCount*100;
        totalTextView.setText("Total Attempt: "+totalCount);
        wonTextView.setText("Total Won: "+wonCount +"  ("+wonPercentage+")");
        lossTextView.setText("Total Lost: "+lossCount+" ("+lossPercentage+")");
    }


    void errorMessage(){
        editText.setError("Please enter a valid input");
        editText.requestFocus();

    }
}
