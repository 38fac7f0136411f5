/*
 * Reads two numbers typed as text and hands them to UcuncuActivity, either as plain extras with no
 * reply or as a Bundle with request code 1 or 2. Both Bundle buttons expect a result. One Intent,
 * built in onCreate and shared by all three click handlers, is relaunched each time with the sayi1
 * and sayi2 keys overwritten.
 */
package com.daltaria.cokluactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class IkinciActivity extends AppCompatActivity {

    Button buttonIkinciSayfa;
    Button buttonIkinciSayfaBundle;
    Button buttonIkinciSayfaBundleCarp;
    EditText editText1;
    EditText editText2;

    /**
     * Only RESULT_OK replies are handled, so a cancelled return such as the back button shows
     * nothing. Request codes 1 and 2 both toast the URI that UcuncuActivity set on its reply.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== RESULT_OK){
            Bundle gb = data.getExtras();
            String sonuc = gb.getString("sonuc");
            if(requestCode==1){
                Toast.makeText(getApplicationContext(),data.getData().toString(),Toast.LENGTH_LONG).show();
            }else if(requestCode==2){
                Toast.makeText(getApplicationContext(),data.getData().toString(),Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ikinci);

        // Created once and captured by the listeners. The field texts are read at click time, so
        // each click sends the current contents.
        Intent intent = new Intent(IkinciActivity.this,UcuncuActivity.class);
        buttonIkinciSayfa = (Button) findViewById(R.id.buttonSayfa2);
        buttonIkinciSayfaBundle = (Button) findViewById(R.id.buttonSayfa2Bundle);
        buttonIkinciSayfaBundleCarp = (Button) findViewById(R.id.buttonSayfa2BundleCarp);
        editText1 = (EditText) findViewById(R.id.editText1);
        editText2 = (EditText) findViewById(R.id.editText2);

        buttonIkinciSayfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("sayi1",editText1.getText().toString());
                intent.putExtra("sayi2",editText2.getText().toString());
                // Started without a request code, so no result comes back and onActivityResult is
                // not called for this button.
                startActivity(intent);
            }
        });

        buttonIkinciSayfaBundle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("sayi1",editText1.getText().toString());
                bundle.putString("sayi2",editText2.getText().toString());
                intent.putExtras(bundle);
                // Code 1 is what onActivityResult receives when UcuncuActivity finishes with
                // RESULT_OK.
                startActivityForResult(intent,1);
            }
        });

        buttonIkinciSayfaBundleCarp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("sayi1",editText1.getText().toString());
                bundle.putString("sayi2",editText2.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent,2);
            }
        });
    }
}
