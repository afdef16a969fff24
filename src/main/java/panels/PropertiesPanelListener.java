package panels;

/**
 * The editor screen as seen by the brush properties panel.
 */
public interface PropertiesPanelListener {
}
