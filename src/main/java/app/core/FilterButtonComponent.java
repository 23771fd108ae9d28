/*
 * Builds one pill-shaped filter button with an optional leading badge or icon, the label text, and
 * an optional trailing icon, styled as highlighted or plain. The same component serves the bar's
 * summary button (selected true, with a count) and each filter item button (selected false, with a
 * FilterItem and an optional FilterSelection). Clicks on item buttons go back through
 * dispatchOperation to FilterActionDispatcher.onFilterSelected with this button's item and
 * selection.
 */
package app.core;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterImplementationType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

public class FilterButtonComponent extends ComponentBase {
    @Comparable(type = 12)
    public ComponentAction clickAction;
    @Comparable(type = 13)
    public FilterItem filterItem;
    @Comparable(type = 13)
    public FilterSelection selectionState;
    @Comparable(type = 13)
    public FilterActionDispatcher handler;
    @Comparable(type = 3)
    public int count;
    /**
     * Built in the constructor from the context's ServiceLocator and used in createLayout to fetch
     * the TextTransformer.
     */
    public Provider dependencies;
    @Comparable(type = 13)
    public String label;
    @Comparable(type = 3)
    public boolean selected;

    public FilterButtonComponent(Context context) {
        super("ActivityLogFilterButtonComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.dependencies = new Provider(1, locator);
    }

    public final ComponentBase createLayout(ComponentContext c) {
        String text = this.label;
        boolean isSelected = this.selected;
        int itemCount = this.count;
        GraphQLModel model = this.filterItem;
        FilterSelection selection = this.selectionState;
        ComponentAction action = this.clickAction;
        TextTransformer transformer = (TextTransformer) ServiceLocator.getService(0, 8616, this.dependencies);
        // Highlighted when the selected button has a positive count or when a filter value is set.
        boolean highlighted = false;
        // Example: a summary button with count 0 is highlighted only if a selection is set, which
        // the bar never passes, so it stays plain. An item button with a FilterSelection is
        // highlighted.
        if (!isSelected || itemCount <= 0) {
            if (selection != null) {
                highlighted = true;
            }
        } else {
            highlighted = true;
        }
        int textStyle = highlighted ? 1 : 3;
        int backgroundRes = highlighted ? 2132150401 : 2132150398;
        // An item button with a selection shows the picked item's name instead of the filter
        // title; the summary button always shows its label.
        String shownText = (isSelected || selection == null) ? text : selection.itemName;
        CharSequence transform = transformer.getTransformation(shownText, null);
        ContainerBuilder container = ContainerFactory.create(c);

        // Leading slot: nothing for item buttons, a centred count badge for a selected button with
        // a positive count, and a fixed icon otherwise.
        if (!isSelected) {
            container.child(null);
        } else if (itemCount > 0) {
            ComponentBuilderCBuilderShape0_0S0300000 badge = BadgeFactory.create(c);
            badge.A6e(4.0f, 1);
            badge.A6f(ThemeProvider.get(c.androidContext).getColor(64), 5);
            badge.A6f(15, 26);
            badge.setMargin(YogaEdge.A03, 4.0f);

            TextBuilder textBuilder = TextFactory.create(c, 0, TypographyProvider.get(4));
            textBuilder.text(String.valueOf(itemCount));
            textBuilder.alignment(Layout.Alignment.ALIGN_CENTER);
            textBuilder.backgroundColor(ThemeProvider.get(c.androidContext).getColor(86));
            textBuilder.setTextSize(16.0f);

            badge.A78(textBuilder, 1);
            container.child(badge);
        } else {
            ComponentBuilderCBuilderShape0_0S0100000 icon = SolidBoxFactory.create(c);
            icon.A6O(2132281624, 6);
            icon.A6O(2131100129, 4);
            icon.setAlignSelf(YogaAlign.A03);
            icon.setMargin(YogaEdge.A03, 2.0f);
            icon.setTextSize(16.0f);
            icon.setMinHeight(16.0f);
            icon.setMargin(YogaEdge.A07, 2.0f);
            container.child(icon);
        }

        TextBuilder labelBuilder = TextFactory.create(c, 0, TypographyProvider.get(textStyle));
        labelBuilder.text(transform);
        container.child(labelBuilder);

        // Only buttons backed by a filter item whose implementation type is not A01 get the
        // trailing icon, tinted by the highlight state. The summary button has no item, so it
        // never shows one.
        if (model == null) {
            container.child(null);
        } else {
            GraphQLGroupAdminActivityFilterImplementationType implementationType = (GraphQLGroupAdminActivityFilterImplementationType) model.getEnum(179116967, GraphQLGroupAdminActivityFilterImplementationType.A02);
            if (implementationType != GraphQLGroupAdminActivityFilterImplementationType.A01) {
                ComponentBuilderCBuilderShape0_0S0100000 trailingIcon = SolidBoxFactory.create(c);
                trailingIcon.A6O(2132282682, 6);
                trailingIcon.A6O(highlighted ? 2131099861 : 2131100129, 4);
                trailingIcon.setAlignSelf(YogaAlign.A03);
                trailingIcon.setMargin(YogaEdge.A07, 2.0f);
                trailingIcon.setTextSize(16.0f);
                trailingIcon.setMinHeight(16.0f);
                trailingIcon.setMargin(YogaEdge.A07, 2.0f);
                container.child(trailingIcon);
            } else {
                container.child(null);
            }
        }

        // Item buttons always get the local click action, and a selected button falls back to it
        // when no clickAction was supplied.
        if (!isSelected || action == null) {
            action = ComponentHelper.createAction(c, -436929135, new Object[]{c});
        }
        container.clickHandler(action);
        // The transformed text doubles as the content description, and the Button role makes
        // screen readers announce the pill as a button.
        container.contentDescription(transform);
        container.accessibilityRole("android.widget.Button");
        container.setMarginTop(0.0f);
        container.setMarginBottom(0.0f);
        container.setMinHeight(28.0f);
        container.setAlignItems(YogaAlign.A03);
        container.backgroundRes(backgroundRes);
        container.setPadding(YogaEdge.A09, 2.0f);
        container.setBorderColor(YogaEdge.A04, 2132082715);
        return container.component;
    }

    public final Object dispatchOperation(ComponentAction action, Object event) {
        switch (action.type) {
            case -436929135:
                // Reads handler, item and selection from action.target at click time. A null item
                // makes onFilterSelected return without doing anything.
                ComponentContext c = (ComponentContext) action.params[0];
                FilterButtonComponent button = (FilterButtonComponent) action.target;
                FilterActionDispatcher dispatcher = button.handler;
                FilterSelection selection = button.selectionState;
                FilterItem item = button.filterItem;
                dispatcher.onFilterSelected(c.androidContext, item, selection);
                return null;
            case -1048037474:
                ComponentHelper.bindEventHandler((ComponentContext) action.params[0], (EventHandler) event);
                return null;
        }
        return null;
    }
}
