/*
 * Renders one PublishAttributeGroup as a header followed by one row per attribute, all inside the
 * holder's LinearLayout. An attribute without options gets a text input whose edits are written
 * straight into the attribute's value. An attribute with options gets a row that opens a
 * single-choice dialog, which writes back the chosen option and its position. The attribute
 * objects therefore hold the form state that the post items later read through getValue. A row
 * whose attribute is flagged as an error gets a red stroke background.
 */
package com.milerex.app.ui.publish;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.model.PublishAttribute;
import com.milerex.model.PublishAttributeGroup;
import com.milerex.util.LKUtil;

public class PublishConfigViewHolder extends BaseViewHolder {

    /**
     * Requires the root view of the inflated layout to be a LinearLayout. Like any field
     * initializer, it runs after the super constructor.
     */
    private LinearLayout root = (LinearLayout) itemView;

    public PublishConfigViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.publish_config_group_holder);
    }

    public void setup(final PublishAttributeGroup attributeGroup) {
        if(attributeGroup != null){
            // Removes old rows so that calling setup again on the same holder rebuilds the group
            // instead of adding rows twice.
            root.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Appending an empty string always produces a String, so a header row is always added;
            // a null title shows up as the text "null".
            addHeaderTextView(inflater,attributeGroup.getTitle()+"");
            if(attributeGroup.getAttributesList() != null && attributeGroup.getAttributesList().length!=0){
                for(PublishAttribute config:attributeGroup.getAttributesList()){
                    addConfigView(inflater,config);
                }
            }
        }
    }


    private void addHeaderTextView(LayoutInflater inflater, CharSequence sequence){
        if(sequence != null){
            TextView header = (TextView) inflater.inflate(R.layout.publish_config_group_header,root,false);
            header.setText(sequence);
            root.addView(header);
        }
    }

    private void addConfigView(LayoutInflater inflater, final PublishAttribute attribute){
        if(attribute != null){
            View config;
            // Null options selects the free-text row; any options array, even an empty one,
            // selects the single-choice row.
            if(attribute.getOptions() == null){
                config = inflater.inflate(R.layout.publish_config_input,root,false);
                TextView label = (TextView) config.findViewById(R.id.label);
                final EditText input = (EditText) config.findViewById(R.id.input);
                if(attribute.getDesc()!=null){
                    label.setText(attribute.getDesc());
                }
                if(attribute.getReminder() != null){
                    input.setHint(attribute.getReminder());
                }
                // A non-empty saved user attribute fills the value only while none is set yet. The
                // value check below then shows that same text.
                if(attribute.getValue() == null && !TextUtils.isEmpty(attribute.getUserAttr())){
                    attribute.setValue(attribute.getUserAttr());
                    input.setText(attribute.getUserAttr());
                }
                if(attribute.getValue() != null){
                    input.setText(attribute.getValue());
                }
                // The error style adds 3px padding around the red stroke; the normal style resets
                // the padding because an inflated row could otherwise keep it.
                if(attribute.isError()){
                    config.setPadding(3,3,3,3);
                    config.setBackgroundResource(R.drawable.button_red_stroke);
                }else{
                    config.setPadding(0,0,0,0);
                    config.setBackgroundResource(R.color.white);
                }

                // Each edit replaces the attribute's value, and clearing the field stores an empty
                // string rather than null, so getParams still sends that key.
                input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                       attribute.setValue(editable.toString());
                    }
                });
            }else{
                // Fills its label, hint, saved value and error style the same way as the free-text
                // row.
                config = inflater.inflate(R.layout.publish_config_singlechoice,root,false);
                TextView label = (TextView) config.findViewById(R.id.label);
                final TextView input = (TextView) config.findViewById(R.id.input);
                if(attribute.getDesc()!=null){
                    label.setText(attribute.getDesc());
                }
                if(attribute.getReminder() != null){
                    input.setHint(attribute.getReminder());
                }
                if(attribute.getValue() == null && !TextUtils.isEmpty(attribute.getUserAttr())){
                    attribute.setValue(attribute.getUserAttr());
                    input.setText(attribute.getUserAttr());
                }
                if(attribute.getValue() != null){
                    input.setText(attribute.getValue());
                }
                if(attribute.isError()){
                    config.setPadding(3,3,3,3);
                    config.setBackgroundResource(R.drawable.button_red_stroke);
                }else{
                    config.setPadding(0,0,0,0);
                    config.setBackgroundResource(R.color.white);
                }
                // The whole row opens the dialog, not only the value text.
                config.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showConfigDialog(attribute,input);
                    }
                });
            }

            root.addView(config);
        }
    }



    private void showConfigDialog(final PublishAttribute config,final TextView textView){
        if(config != null && config.getOptions() != null){
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(config.getReminder());
            // The current position is the pre-checked item. Android's single-choice list checks
            // nothing when it is -1.
            builder.setSingleChoiceItems(config.getOptions(), config.getCurrentPosition(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // The value becomes the option's text, and the stored position makes the same
                    // item appear checked the next time the dialog opens.
                    config.setValue(config.getOptions()[which]);
                    config.setCurrentPosition(which);
                    textView.setText(config.getValue());
                    dialogInterface.dismiss();
                }
            });
            AlertDialog dialog  = builder.create();
            dialog.show();
            // Limit the dialog height when there are many options
            if(config.getOptions().length > 5){
                // Runs after show(), then keeps the full width but caps the height at 320dp
                // converted to pixels.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, LKUtil.dip2px(getContext(),320.0F));
            }
        }
    }
}
