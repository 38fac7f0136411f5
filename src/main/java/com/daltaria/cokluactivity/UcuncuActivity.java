/*
 * Adds the two numbers sent by IkinciActivity and shows either the sum or an error message. When
 * buttonGeri is pressed, it sends that same text back as the result and closes.
 */
package com.daltaria.cokluactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class UcuncuActivity extends AppCompatActivity {

    TextView textView;
    Intent geriIntent;
    Button buttonGeri;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucuncu);

        textView = (TextView) findViewById(R.id.textViewUcuncuSayfa);
        intent = getIntent();
        Bundle gelenBundle = intent.getExtras();
        try {
            // A missing, blank or non-integer value such as "1.5" throws NumberFormatException,
            // and the error text is shown instead.
            int sayi1 = Integer.parseInt(gelenBundle.getString("sayi1"));
            int sayi2 = Integer.parseInt(gelenBundle.getString("sayi2"));
            // Widening to long before adding keeps the sum exact: 2147483647 + 1 gives 2147483648
            // rather than wrapping to -2147483648.
            long toplam = (long) sayi1 + sayi2;
            textView.setText("Sayıların Toplamı = "+toplam);
        } catch (NumberFormatException e) {
            textView.setText("İki tam sayı girin");
        }
        // Read once after the text is set, so the reply carries exactly what was shown, whether
        // the sum or the error.
        final String toastMesaj = textView.getText().toString();

        buttonGeri = (Button) findViewById(R.id.buttonGeri);
        buttonGeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                geriIntent = new Intent();
                Bundle b = new Bundle();
                b.putString("sonuc",toastMesaj);
                geriIntent.putExtras(b);
                // The same text goes into the sonuc extra and, parsed as a URI, into the data that
                // IkinciActivity shows as a toast.
                geriIntent.setData(Uri.parse(toastMesaj));
                setResult(RESULT_OK,geriIntent);
                finish();
            }
        });
    }
}
