/*
 * Binds the popup_confirm_invoice layout to final, typed fields, so callers reach its confirm
 * button, close icon, two image pickers, scroll container, divider and many text views without
 * repeated ID lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and passes the root to bind, or by calling bind on a root that is already inflated. bind
 * finds every child by ID in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first ID it could not find. Every field is final, so an
 * instance stays tied to the one view tree it was bound from.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class PopupConfirmInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so one
   * call can show or hide that whole set.
   */
  @NonNull
  public final Group groupPerson;

  /**
   * ivAddLicense and ivAddPermit both use the ImageAddView type. If the layout declared another
   * class for either ID, the generic assignment in bind would throw ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final ImageAddView ivAddLicense;

  @NonNull
  public final ImageAddView ivAddPermit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvExpressTips;

  @NonNull
  public final TextView tvLicenseImageTitle;

  @NonNull
  public final TextView tvPermitImageTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View vSplit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor just stores the references and checks nothing more.
   */
  private PopupConfirmInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Group groupPerson, @NonNull ImageAddView ivAddLicense,
      @NonNull ImageAddView ivAddPermit, @NonNull ImageView ivClose,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAccountNoTitle, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankAccountTitle, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyAddressTitle, @NonNull TextView tvCompanyArea,
      @NonNull TextView tvCompanyAreaTitle, @NonNull TextView tvDutyParagraph,
      @NonNull TextView tvDutyParagraphTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvEnName, @NonNull TextView tvEnNameTitle,
      @NonNull TextView tvEnterprise, @NonNull TextView tvEnterpriseTitle,
      @NonNull TextView tvExpressTips, @NonNull TextView tvLicenseImageTitle,
      @NonNull TextView tvPermitImageTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.groupPerson = groupPerson;
    this.ivAddLicense = ivAddLicense;
    this.ivAddPermit = ivAddPermit;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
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
    this.tvExpressTips = tvExpressTips;
    this.tvLicenseImageTitle = tvLicenseImageTitle;
    this.tvPermitImageTitle = tvPermitImageTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.vSplit = vSplit;
  }

  /**
   * Returns the exact root view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The root therefore gets no LayoutParams from a container and is not
   * attached anywhere, so the caller must add getRoot() to a window or view.
   */
  @NonNull
  public static PopupConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the parent only supplies LayoutParams.
    // If it were true, inflate would return the parent instead of the layout's own root, and the
    // cast in bind would fail or bind the wrong view.
    View root = inflater.inflate(R.layout.popup_confirm_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an ID is missing, the exception is thrown after the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in a fixed order and returns a complete binding.
   * It stops at the first absent ID and throws, so it never returns a partial binding.
   */
  @NonNull
  public static PopupConfirmInvoiceBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup. When a lookup fails and breaks out of the block, id
    // still holds the ID that failed.
    int id;
    // Labelled block: each failed null check breaks to the code after the block, which reports the
    // missing view. Only a run that passes all twenty-eight checks reaches the return inside.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns null when no child has the ID. The assignment casts the result
      // to the declared type of each local.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_express_tips;
      TextView tvExpressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTips == null) {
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

      // v_split is checked last. For example, if the layout lacks both tv_email and v_split, the
      // block exits at tv_email because that check comes first, so only tv_email is reported.
      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new PopupConfirmInvoiceBinding((ConstraintLayout) rootView, btnConfirm, groupPerson,
          ivAddLicense, ivAddPermit, ivClose, scrollView, tvAccountNo, tvAccountNoTitle,
          tvBankAccount, tvBankAccountTitle, tvCompanyAddress, tvCompanyAddressTitle,
          tvCompanyArea, tvCompanyAreaTitle, tvDutyParagraph, tvDutyParagraphTitle, tvEmail,
          tvEmailTitle, tvEnName, tvEnNameTitle, tvEnterprise, tvEnterpriseTitle, tvExpressTips,
          tvLicenseImageTitle, tvPermitImageTitle, tvType, tvTypeTitle, vSplit);
    }
    // Turns the numeric ID back into its resource name, in package:type/entry form, so the message
    // identifies the view. getResourceName throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a caller that catches it
    // can tell which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
