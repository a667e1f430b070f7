/*
 * Shows the result of a finished registration, the company code, login name and password, and when
 * the login button is pressed returns these three values to the hosting activity as a RESULT_OK
 * result and closes it.
 */
package yst.apk.fragment.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.base.BaseFragment;
import yst.apk.utils.Utils;

@SuppressLint("ValidFragment")
public class RegisterSuccessFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_company_code;
    private TextView tv_login_user;
    private TextView tv_login_pwd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rg_success, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_company_code = (TextView) view.findViewById(R.id.tv_company_code);
        tv_login_user = (TextView) view.findViewById(R.id.tv_login_user);
        tv_login_pwd = (TextView) view.findViewById(R.id.tv_login_pwd);
        view.findViewById(R.id.tv_login).setOnClickListener(this);
    }

    /**
     * Writes into views found in onViewCreated, so it can only be called after the view has been
     * created.
     */
    public void setInfo(String companyCode, String loginName, String pwd) {
        tv_company_code.setText(companyCode);
        tv_login_user.setText(loginName);
        tv_login_pwd.setText(pwd);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The company code goes back under "MobileNo", the login name under "CompanyName" and the
        // password under "pwd".
        intent.putExtra("MobileNo", Utils.getContent(tv_company_code));
        intent.putExtra("CompanyName", Utils.getContent(tv_login_user));
        intent.putExtra("pwd", Utils.getContent(tv_login_pwd));
        getActivity().setResult(getActivity().RESULT_OK, intent);
        getActivity().finish();
    }
}
