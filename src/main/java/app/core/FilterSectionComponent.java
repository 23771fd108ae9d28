/*
 * Lays out one row: the title at 16 sp, an optional subtitle, an optional 1 dp divider, a theme
 * background when selected, and the stored action as its click handler.
 */
package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public class FilterSectionComponent extends ComponentBase {
    public String title;
    public String subtitle;
    public GraphQLGroupAdminType lock;
    public boolean showDivider;
    public boolean selected;
    public boolean selectedFlag;
    public ComponentAction action;

    public FilterSectionComponent() {
        super("FilterSectionComponent");
    }

    @Override
    public ComponentBase createLayout(ComponentContext c) {
        ContainerBuilder row = ContainerFactory.create(c);
        row.component.vertical = true;
        row.child(TextFactory.create(c, 0, TypographyProvider.get(0)).text(title).setTextSize(16.0f));
        if (subtitle != null) {
            // A null subtitle leaves just the title, which FilterSheetComponent sets when the
            // pick's name matches the title.
            row.child(TextFactory.create(c, 0, TypographyProvider.get(3)).text(subtitle));
        }
        if (showDivider) {
            row.child(ContainerFactory.create(c).backgroundColor(0xFFDADDE1).setMinHeight(1.0f));
        }
        if (selected) {
            row.backgroundColor(ThemeProvider.get(c.androidContext).getColor(86));
        }
        // A null action leaves the row with no click action; the title also serves as the content
        // description.
        row.clickHandler(action);
        row.contentDescription(title);
        row.setPadding(null, 12.0f);
        return row.component;
    }
}
