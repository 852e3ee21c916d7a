/*
 * Holds the data for one card as plain fields: a type code plus title, text and image URL, with
 * deal count, deal state and two price strings for cards that show a deal or commodity. Values are
 * set either through the setters or through the nested Builder. The Builder creates the object up
 * front, writes each chained value straight into it, and returns that same instance from build().
 * The type and every other field are stored exactly as given, with no validation.
 */
package com.milerex.model.viewmodel;

public class CardContent {

    /**
     * Card kinds that are meant to go into type; the Builder constructor takes one of these,
     * though any int is accepted and stored.
     */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_COMMODITY = 2;
    public static final int TYPE_DEAL = 3;

    private int type;
    private String title;
    private String text;
    private String imageUrl;
    private int dealCount;
    private String dealState;
    /**
     * Prices are kept as ready-to-show strings, so no parsing, arithmetic or formatting happens in
     * this class.
     */
    private String originPrice;
    private String price;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    public void setDealState(String dealState) {
        this.dealState = dealState;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDealCount() {
        return dealCount;
    }

    public String getDealState() {
        return dealState;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Each Builder wraps a single CardContent that is created in its constructor. build() hands
     * back that same object, so calling a chained setter after build(), or calling build() twice,
     * changes and returns the one shared instance.
     */
    public final static class Builder {

        private final CardContent cardContent;

        public Builder(int type) {
            cardContent = new CardContent();
            cardContent.setType(type);
        }

        public Builder text(String text) {
            cardContent.setText(text);
            return this;
        }

        public Builder title(String title) {
            cardContent.setTitle(title);
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            cardContent.setImageUrl(imageUrl);
            return this;
        }

        public Builder price(String price) {
            cardContent.setPrice(price);
            return this;
        }

        public Builder originPrice(String originPrice) {
            cardContent.setOriginPrice(originPrice);
            return this;
        }

        public Builder dealState(String dealState) {
            cardContent.setDealState(dealState);
            return this;
        }

        public Builder dealCount(int dealCount) {
            cardContent.setDealCount(dealCount);
            return this;
        }

        public CardContent build() {
            return cardContent;
        }
    }
}
