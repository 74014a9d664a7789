/*
 * Binds the views of the activity_add_enterprise layout to typed final fields, so callers reach
 * each widget without repeated lookups. The inflate overloads expand the layout and hand its root
 * to bind. bind looks up every required child id in a fixed order. It either builds the binding
 * through the private constructor or throws, naming the first id it failed to find. The finished
 * object holds the root ConstraintLayout, returned by getRoot, plus one field per widget, and
 * nothing in it changes after construction.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.ImageAddView;
import com.bridenex.app.views.TitleBarView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and marked
 * non-null, and bind never reaches the constructor with a null view, so callers can use the fields
 * without null checks.
 */
public final class ActivityAddEnterpriseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etDutyParagraph;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEnName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call can show or hide a whole set of widgets. This one and groupPerson are two such sets, and
   * the members of each come from the ids the layout gives the Group.
   */
  @NonNull
  public final Group groupEnterprise;

  @NonNull
  public final Group groupPerson;

  /**
   * ImageAddView is a project view type; this binding only holds the instance and calls nothing on
   * it.
   */
  @NonNull
  public final ImageAddView ivAddId;

  @NonNull
  public final ImageAddView ivAddLicense;

  @NonNull
  public final ImageAddView ivAddPermit;

  /**
   * rbEnterprise and rbPerson are looked up separately from rgEnterprise, so code can read either
   * the group's checked id or each button's own checked state.
   */
  @NonNull
  public final RadioButton rbEnterprise;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioGroup rgEnterprise;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAccountNoTitle;

  @NonNull
  public final TextView tvBankAccountTitle;

  @NonNull
  public final TextView tvCompanyAddressTitle;

  @NonNull
  public final TextView tvCompanyArea;

  @NonNull
  public final TextView tvCompanyAreaTitle;

  @NonNull
  public final TextView tvDutyParagraphTitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEnNameTitle;

  @NonNull
  public final TextView tvEnterpriseTitle;

  @NonNull
  public final TextView tvIdImageTitle;

  @NonNull
  public final TextView tvIdImageTitle2;

  @NonNull
  public final TextView tvLicenseImageTitle;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPermitImageTitle;

  /**
   * Declared as a plain View, so bind accepts whatever view class the layout places at v_split.
   */
  @NonNull
  public final View vSplit;

  /**
   * Called only from bind. There are eight EditText and fifteen TextView parameters, so swapping
   * two same-typed arguments in bind's call would still compile and silently wire a field to the
   * wrong widget. Keep that call and this parameter list in the same order.
   */
  private ActivityAddEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAccountNo, @NonNull EditText etBankAccount,
      @NonNull EditText etCompanyAddress, @NonNull EditText etDutyParagraph,
      @NonNull EditText etEmail, @NonNull EditText etEnName, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull Group groupEnterprise, @NonNull Group groupPerson,
      @NonNull ImageAddView ivAddId, @NonNull ImageAddView ivAddLicense,
      @NonNull ImageAddView ivAddPermit, @NonNull RadioButton rbEnterprise,
      @NonNull RadioButton rbPerson, @NonNull RadioGroup rgEnterprise,
      @NonNull TitleBarView titleBar, @NonNull TextView tvAccountNoTitle,
      @NonNull TextView tvBankAccountTitle, @NonNull TextView tvCompanyAddressTitle,
      @NonNull TextView tvCompanyArea, @NonNull TextView tvCompanyAreaTitle,
      @NonNull TextView tvDutyParagraphTitle, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvEnNameTitle, @NonNull TextView tvEnterpriseTitle,
      @NonNull TextView tvIdImageTitle, @NonNull TextView tvIdImageTitle2,
      @NonNull TextView tvLicenseImageTitle, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPermitImageTitle, @NonNull View vSplit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccountNo = etAccountNo;
    this.etBankAccount = etBankAccount;
    this.etCompanyAddress = etCompanyAddress;
    this.etDutyParagraph = etDutyParagraph;
    this.etEmail = etEmail;
    this.etEnName = etEnName;
    this.etMobile = etMobile;
    this.etName = etName;
    this.groupEnterprise = groupEnterprise;
    this.groupPerson = groupPerson;
    this.ivAddId = ivAddId;
    this.ivAddLicense = ivAddLicense;
    this.ivAddPermit = ivAddPermit;
    this.rbEnterprise = rbEnterprise;
    this.rbPerson = rbPerson;
    this.rgEnterprise = rgEnterprise;
    this.titleBar = titleBar;
    this.tvAccountNoTitle = tvAccountNoTitle;
    this.tvBankAccountTitle = tvBankAccountTitle;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvCompanyArea = tvCompanyArea;
    this.tvCompanyAreaTitle = tvCompanyAreaTitle;
    this.tvDutyParagraphTitle = tvDutyParagraphTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEnNameTitle = tvEnNameTitle;
    this.tvEnterpriseTitle = tvEnterpriseTitle;
    this.tvIdImageTitle = tvIdImageTitle;
    this.tvIdImageTitle2 = tvIdImageTitle2;
    this.tvLicenseImageTitle = tvLicenseImageTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPermitImageTitle = tvPermitImageTitle;
    this.vSplit = vSplit;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; this is the view to pass to
   * setContentView or add to a parent to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent. The root is inflated with no container
   * to resolve its layout parameters against, and it is returned unattached.
   */
  @NonNull
  public static ActivityAddEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_add_enterprise and binds it. When attachToParent is true the caller must
   * supply a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static ActivityAddEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root itself rather
    // than the parent. The parent, when given, only supplies layout parameters, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_add_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one inflated elsewhere and passed
   * in. ViewBindings.findChildViewById searches the children of the root, not the root itself. A
   * root that is not a ViewGroup therefore makes the very first lookup fail, and the error names
   * btn_submit.
   */
  @NonNull
  public static ActivityAddEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break missingId jumps past the return to the throw below. The block always ends in a
    // return, so leaving it any other way is impossible.
    missingId: {
      // The order of lookups decides which id gets reported. If both et_email and et_name were
      // absent, the method stops at et_email, since it is looked up first.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_account_no;
      EditText etAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_company_address;
      EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_duty_paragraph;
      EditText etDutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (etDutyParagraph == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_en_name;
      EditText etEnName = ViewBindings.findChildViewById(rootView, id);
      if (etEnName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // A Group is itself a child view of the ConstraintLayout, so it is found by id through the
      // same search as the ordinary widgets.
      id = R.id.group_enterprise;
      Group groupEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (groupEnterprise == null) {
        break missingId;
      }

      id = R.id.group_person;
      Group groupPerson = ViewBindings.findChildViewById(rootView, id);
      if (groupPerson == null) {
        break missingId;
      }

      id = R.id.iv_add_id;
      ImageAddView ivAddId = ViewBindings.findChildViewById(rootView, id);
      if (ivAddId == null) {
        break missingId;
      }

      id = R.id.iv_add_license;
      ImageAddView ivAddLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLicense == null) {
        break missingId;
      }

      id = R.id.iv_add_permit;
      ImageAddView ivAddPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPermit == null) {
        break missingId;
      }

      id = R.id.rb_enterprise;
      RadioButton rbEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rbEnterprise == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rg_enterprise;
      RadioGroup rgEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rgEnterprise == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_no_title;
      TextView tvAccountNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_title;
      TextView tvBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_address_title;
      TextView tvCompanyAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_area;
      TextView tvCompanyArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyArea == null) {
        break missingId;
      }

      id = R.id.tv_company_area_title;
      TextView tvCompanyAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_duty_paragraph_title;
      TextView tvDutyParagraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyParagraphTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_en_name_title;
      TextView tvEnNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_title;
      TextView tvEnterpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_image_title;
      TextView tvIdImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_image_title2;
      TextView tvIdImageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdImageTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_license_image_title;
      TextView tvLicenseImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_permit_image_title;
      TextView tvPermitImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitImageTitle == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all thirty-four child
      // views were found.
      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A different root type that still holds
      // every id passes all lookups and then fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivityAddEnterpriseBinding((ConstraintLayout) rootView, btnSubmit, etAccountNo,
          etBankAccount, etCompanyAddress, etDutyParagraph, etEmail, etEnName, etMobile, etName,
          groupEnterprise, groupPerson, ivAddId, ivAddLicense, ivAddPermit, rbEnterprise, rbPerson,
          rgEnterprise, titleBar, tvAccountNoTitle, tvBankAccountTitle, tvCompanyAddressTitle,
          tvCompanyArea, tvCompanyAreaTitle, tvDutyParagraphTitle, tvEmailTitle, tvEnNameTitle,
          tvEnterpriseTitle, tvIdImageTitle, tvIdImageTitle2, tvLicenseImageTitle, tvMobileTitle,
          tvNameTitle, tvPermitImageTitle, vSplit);
    }
    // Reached only through a break, so id holds the one lookup that returned null. getResourceName
    // turns it into the package:type/entry form; for example, it ends in id/et_mobile when
    // etMobile is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null field, which keeps the
    // non-null guarantee on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
