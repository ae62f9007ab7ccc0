package co.ixtenia.ixtenia.data.model;

import java.io.Serializable;

/**
 * An entry of a premium plan's "features"; no field of it is read by the app.
 */
public class PremiumFeature implements Serializable {
}
