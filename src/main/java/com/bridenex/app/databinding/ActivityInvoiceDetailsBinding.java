/*
 * Binds the views of the activity_invoice_details layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each required id under that root in turn and passes all thirty-one views,
 * plus the root, to the private constructor. The binding holds nothing but those references, and
 * they stay fixed once built. If any id is absent, bind throws instead of returning a partial
 * binding, so every public field is non-null on any instance a caller receives.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another type fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call shows or hides that whole set of views together.
   */
  @NonNull
  public final Group groupPerson;

  @NonNull
  public final ImageAddView ivAddLicense;

  @NonNull
  public final ImageAddView ivAddPermit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAccountNoTitle;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountTitle;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAddressTitle;

  @NonNull
  public final TextView tvCompanyArea;

  @NonNull
  public final TextView tvCompanyAreaTitle;

  @NonNull
  public final TextView tvDutyParagraph;

  @NonNull
  public final TextView tvDutyParagraphTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvEnNameTitle;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvEnterpriseTitle;

  @NonNull
  public final TextView tvLicenseImageTitle;

  @NonNull
  public final TextView tvPermitImageTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalUnit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * These two are typed as plain View, so bind accepts any view class under v_split and v_split1,
   * and no narrowing cast can fail for them.
   */
  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  private ActivityInvoiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPerson, @NonNull ImageAddView ivAddLicense,
      @NonNull ImageAddView ivAddPermit, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAccountNoTitle, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankAccountTitle, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyAddressTitle, @NonNull TextView tvCompanyArea,
      @NonNull TextView tvCompanyAreaTitle, @NonNull TextView tvDutyParagraph,
      @NonNull TextView tvDutyParagraphTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvEnName, @NonNull TextView tvEnNameTitle,
      @NonNull TextView tvEnterprise, @NonNull TextView tvEnterpriseTitle,
      @NonNull TextView tvLicenseImageTitle, @NonNull TextView tvPermitImageTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle, @NonNull TextView tvTotalUnit,
      @NonNull TextView tvType, @NonNull TextView tvTypeTitle, @NonNull TextView tvViewOrder,
      @NonNull View vSplit, @NonNull View vSplit1) {
    this.rootView = rootView;
    this.groupPerson = groupPerson;
    this.ivAddLicense = ivAddLicense;
    this.ivAddPermit = ivAddPermit;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountNoTitle = tvAccountNoTitle;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountTitle = tvBankAccountTitle;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvCompanyArea = tvCompanyArea;
    this.tvCompanyAreaTitle = tvCompanyAreaTitle;
    this.tvDutyParagraph = tvDutyParagraph;
    this.tvDutyParagraphTitle = tvDutyParagraphTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEnName = tvEnName;
    this.tvEnNameTitle = tvEnNameTitle;
    this.tvEnterprise = tvEnterprise;
    this.tvEnterpriseTitle = tvEnterpriseTitle;
    this.tvLicenseImageTitle = tvLicenseImageTitle;
    this.tvPermitImageTitle = tvPermitImageTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalUnit = tvTotalUnit;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvViewOrder = tvViewOrder;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
  }

  /**
   * Returns the root that was given to bind; every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not applied, and
   * nothing is attached. This is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from parent's type without attaching it. Attaching is done by hand below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added before bind runs, so if a view is then missing, the
    // exception comes after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind, so both inflate overloads fail
    // the same way bind does.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, if it is a ConstraintLayout holding all thirty-one
   * ids. Lookups run in field order, so only the first missing id in that order is reported.
   * Example: if tv_email and v_split are both absent, the lookups from group_person through
   * tv_duty_paragraph_title succeed, id is left as R.id.tv_email, and only tv_email is named in
   * the error.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before searching, so at any break, id is exactly the id that came
      // back null. A view whose class does not match the local's type fails with
      // ClassCastException at the assignment instead of breaking out.
      id = R.id.group_person;
      Group groupPerson = ViewBindings.findChildViewById(rootView, id);
      if (groupPerson == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_account_no_title;
      TextView tvAccountNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_title;
      TextView tvBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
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

      id = R.id.tv_duty_paragraph;
      TextView tvDutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyParagraph == null) {
        break missingId;
      }

      id = R.id.tv_duty_paragraph_title;
      TextView tvDutyParagraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyParagraphTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_en_name_title;
      TextView tvEnNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_title;
      TextView tvEnterpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTitle == null) {
        break missingId;
      }

      id = R.id.tv_license_image_title;
      TextView tvLicenseImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_permit_image_title;
      TextView tvPermitImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitImageTitle == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_order;
      TextView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrder == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.v_split1;
      View vSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit1 == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null, so a partly filled binding is
      // never built.
      return new ActivityInvoiceDetailsBinding((ConstraintLayout) rootView, groupPerson,
          ivAddLicense, ivAddPermit, scrollView, titleBar, tvAccountNo, tvAccountNoTitle,
          tvBankAccount, tvBankAccountTitle, tvCompanyAddress, tvCompanyAddressTitle, tvCompanyArea,
          tvCompanyAreaTitle, tvDutyParagraph, tvDutyParagraphTitle, tvEmail, tvEmailTitle, tvEnName,
          tvEnNameTitle, tvEnterprise, tvEnterpriseTitle, tvLicenseImageTitle, tvPermitImageTitle,
          tvTotal, tvTotalTitle, tvTotalUnit, tvType, tvTypeTitle, tvViewOrder, vSplit, vSplit1);
    }
    // getResourceName turns the numeric id back into its full name, of the form
    // package:type/entry, so the message names the layout id instead of a bare number. It throws
    // Resources.NotFoundException if the id has no name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return of bind and of both inflate
    // overloads holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
