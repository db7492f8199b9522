package com.sydenex.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.util.helper.LoginUtil;

/**
 * Description： 登录页。Stand-in for the larger program's sign-in (a sign-in service is not
 * rebuilt): the name given is taken as the logged-in user, without a password.
 */
public class UserLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        final EditText edtName = (EditText) findViewById(R.id.edt_login_name);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            String name = edtName.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(this, R.string.login_name_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            LoginUtil.login(this, name);
            finish();
        });
    }
}
