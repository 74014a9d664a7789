/*
 * Holds direct references to the views of the activity_input_invoice layout, one final field per
 * id that bind looks up, so callers never search the tree again. A caller either inflates the
 * layout through one of the two inflate methods, both of which end in bind, or calls bind on a
 * view tree it already has. bind resolves each id in a fixed order. The first id it cannot find
 * stops the search and is reported by its resource name in a NullPointerException, so a returned
 * instance always has every field set. The object keeps no state beyond these references, and
 * nothing reassigns them after construction.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.ImageAddView;
import com.bridenex.app.views.TitleBarView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * filled with a non-null view, so code holding a binding can use any view directly without null
 * checks or further lookups.
 */
public final class ActivityInputInvoiceBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot. bind casts the view
   * it is given to ConstraintLayout, so a root of any other type fails with a ClassCastException
   * rather than with the missing-id exception.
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
   * groupAddress, groupEnterprise and groupPerson are ConstraintLayout Group helpers. Setting
   * visibility on a Group applies it to each view the layout lists as its member, so callers can
   * show or hide a whole block with one call instead of touching each view.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupEnterprise;

  @NonNull
  public final Group groupPerson;

  @NonNull
  public final ImageAddView ivAddId;

  @NonNull
  public final ImageAddView ivAddLicense;

  @NonNull
  public final ImageAddView ivAddPermit;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Each RadioButton is held on its own, alongside the three RadioGroup fields. Code can therefore
   * read or set one button's checked state directly, without mapping a group's checked id back to
   * a view.
   */
  @NonNull
  public final RadioButton rbEnterprise;

  @NonNull
  public final RadioButton rbExpress;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbOneself;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RadioGroup rgEnterprise;

  @NonNull
  public final RadioGroup rgExpress;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAccountNoTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressTitle;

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
  public final TextView tvExpressTitle;

  @NonNull
  public final TextView tvIdImageTitle;

  @NonNull
  public final TextView tvIdImageTitle2;

  @NonNull
  public final TextView tvLicenseImageTitle;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPermitImageTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalUnit;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * vSplit1 and vSplit2 are typed as plain View, so any widget class placed under those ids
   * satisfies both the lookup and the constructor.
   */
  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  /**
   * Only stores references and does no lookups or checks of its own, relying on bind to pass views
   * that are already non-null. Many adjacent parameters share a type, for example the long run of
   * TextViews. A swapped argument in bind's return statement would still compile but would wire a
   * field to the wrong view, so the two lists must match one for one.
   */
  private ActivityInputInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAccountNo, @NonNull EditText etBankAccount,
      @NonNull EditText etCompanyAddress, @NonNull EditText etDutyParagraph,
      @NonNull EditText etEmail, @NonNull EditText etEnName, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull Group groupAddress, @NonNull Group groupEnterprise,
      @NonNull Group groupPerson, @NonNull ImageAddView ivAddId, @NonNull ImageAddView ivAddLicense,
      @NonNull ImageAddView ivAddPermit, @NonNull ImageView ivChoose,
      @NonNull RadioButton rbEnterprise, @NonNull RadioButton rbExpress,
      @NonNull RadioButton rbNormal, @NonNull RadioButton rbOneself, @NonNull RadioButton rbPerson,
      @NonNull RadioButton rbSpecial, @NonNull RadioGroup rgEnterprise,
      @NonNull RadioGroup rgExpress, @NonNull RadioGroup rgType, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvAccountNoTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvBankAccountTitle,
      @NonNull TextView tvCompanyAddressTitle, @NonNull TextView tvCompanyArea,
      @NonNull TextView tvCompanyAreaTitle, @NonNull TextView tvDutyParagraphTitle,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvEnNameTitle,
      @NonNull TextView tvEnterpriseTitle, @NonNull TextView tvExpressTitle,
      @NonNull TextView tvIdImageTitle, @NonNull TextView tvIdImageTitle2,
      @NonNull TextView tvLicenseImageTitle, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPermitImageTitle, @NonNull TextView tvPhone, @NonNull TextView tvSum,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvTotalUnit, @NonNull TextView tvTypeTitle, @NonNull View vSplit1,
      @NonNull View vSplit2) {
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
    this.groupAddress = groupAddress;
    this.groupEnterprise = groupEnterprise;
    this.groupPerson = groupPerson;
    this.ivAddId = ivAddId;
    this.ivAddLicense = ivAddLicense;
    this.ivAddPermit = ivAddPermit;
    this.ivChoose = ivChoose;
    this.rbEnterprise = rbEnterprise;
    this.rbExpress = rbExpress;
    this.rbNormal = rbNormal;
    this.rbOneself = rbOneself;
    this.rbPerson = rbPerson;
    this.rbSpecial = rbSpecial;
    this.rgEnterprise = rgEnterprise;
    this.rgExpress = rgExpress;
    this.rgType = rgType;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAccountNoTitle = tvAccountNoTitle;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBankAccountTitle = tvBankAccountTitle;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvCompanyArea = tvCompanyArea;
    this.tvCompanyAreaTitle = tvCompanyAreaTitle;
    this.tvDutyParagraphTitle = tvDutyParagraphTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEnNameTitle = tvEnNameTitle;
    this.tvEnterpriseTitle = tvEnterpriseTitle;
    this.tvExpressTitle = tvExpressTitle;
    this.tvIdImageTitle = tvIdImageTitle;
    this.tvIdImageTitle2 = tvIdImageTitle2;
    this.tvLicenseImageTitle = tvLicenseImageTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPermitImageTitle = tvPermitImageTitle;
    this.tvPhone = tvPhone;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalUnit = tvTotalUnit;
    this.tvTypeTitle = tvTypeTitle;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance bind was given. Attaching it, or adding it to a parent,
    // therefore shows the very views the public fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityInputInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must attach getRoot itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true lets the inflater use parent only to build
    // layout parameters for the root. The view is added by hand below so that the value handed to
    // bind is the inflated root itself. Inflating with true would instead return parent, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_input_invoice, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so the missing-id and root-type checks apply equally to
    // freshly inflated and externally supplied trees.
    return bind(root);
  }

  @NonNull
  public static ActivityInputInvoiceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. When a break leaves the
    // block, id still holds the id that failed, and the code after the block can name it in the
    // error.
    int id;
    // The labeled block acts as one shared failure path. Each null result breaks out to the throw
    // at the end instead of repeating it per view, and only a run in which every lookup succeeds
    // reaches the return inside the block.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the tree under rootView for this id, and a null result ends the
      // whole bind here. Lookups run in a fixed order, so if both btn_submit and et_name were
      // absent, only btn_submit would be reported.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_account_no;
      // findChildViewById is generic, and the conversion to EditText happens at this assignment. A
      // view of an unrelated class found under et_account_no would therefore throw
      // ClassCastException here, not the missing-id exception below.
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

      id = R.id.group_address;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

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

      id = R.id.iv_choose;
      // ivChoose is bound as a plain ImageView, while the three views above use ImageAddView. The
      // id lookup is the same, and only the declared type differs.
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.rb_enterprise;
      RadioButton rbEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rbEnterprise == null) {
        break missingId;
      }

      id = R.id.rb_express;
      RadioButton rbExpress = ViewBindings.findChildViewById(rootView, id);
      if (rbExpress == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_oneself;
      RadioButton rbOneself = ViewBindings.findChildViewById(rootView, id);
      if (rbOneself == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rb_special;
      RadioButton rbSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial == null) {
        break missingId;
      }

      id = R.id.rg_enterprise;
      // The three RadioGroup lookups are checked independently of the six RadioButtons before
      // them. A layout that keeps a button but drops its group id still fails the whole bind at
      // this point.
      RadioGroup rgEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rgEnterprise == null) {
        break missingId;
      }

      id = R.id.rg_express;
      RadioGroup rgExpress = ViewBindings.findChildViewById(rootView, id);
      if (rgExpress == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll container is a NestedScrollView, and it is bound like any other child. Callers
      // can reach it for scrolling, for example to bring a field into view, without a separate
      // lookup.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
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

      id = R.id.tv_express_title;
      TextView tvExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_image_title;
      TextView tvIdImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_image_title2;
      // tvIdImageTitle2 is a separate id from tv_id_image_title. Both must exist, and an absent
      // second one is reported under its own name.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_unit;
      TextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.v_split1;
      // The last two lookups end the chain. Reaching the return below means all fifty-six child
      // ids resolved.
      View vSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit1 == null) {
        break missingId;
      }

      id = R.id.v_split2;
      View vSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView here is the
      // single place a root of the wrong type is detected. The argument order must track the
      // constructor's parameter list exactly, because a same-typed swap would not be caught.
      return new ActivityInputInvoiceBinding((ConstraintLayout) rootView, btnSubmit, etAccountNo,
          etBankAccount, etCompanyAddress, etDutyParagraph, etEmail, etEnName, etMobile, etName,
          groupAddress, groupEnterprise, groupPerson, ivAddId, ivAddLicense, ivAddPermit, ivChoose,
          rbEnterprise, rbExpress, rbNormal, rbOneself, rbPerson, rbSpecial, rgEnterprise,
          rgExpress, rgType, scrollView, titleBar, tvAccountNoTitle, tvAddress, tvAddressDetails,
          tvAddressTitle, tvBankAccountTitle, tvCompanyAddressTitle, tvCompanyArea,
          tvCompanyAreaTitle, tvDutyParagraphTitle, tvEmailTitle, tvEnNameTitle, tvEnterpriseTitle,
          tvExpressTitle, tvIdImageTitle, tvIdImageTitle2, tvLicenseImageTitle, tvMobileTitle,
          tvName, tvNameTitle, tvPermitImageTitle, tvPhone, tvSum, tvTitle, tvTotal, tvTotalTitle,
          tvTotalUnit, tvTypeTitle, vSplit1, vSplit2);
    }
    // Converts the numeric id left by the break into its full resource name in package:type/entry
    // form. An absent v_split2, for instance, yields a message whose name ends in id/v_split2,
    // which points straight at the layout entry that needs restoring.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null. Callers of bind and both inflate methods therefore get
    // either a complete binding or an exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
