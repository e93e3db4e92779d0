/*
 * Serves card pictures from a local cache of app-private files, with SharedPreferences holding the
 * cached version of each card under the key cardId + "_picture". handle first compares each
 * requested card's version with the stored one. Cards with no stored version, or a different one,
 * are reset to version "-1" and sent to CardService. Each returned picture is Base64-decoded into
 * a file named by buildFileName, and its version is then stored. The response lists every
 * originally requested card that now has a stored version, with a path to its file in place of the
 * picture data.
 */
package app.card.actions;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Base64InputStream;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardPictureInfoDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardPictureListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardPictureListResult;

public class CardPictureListHandler extends BaseActionHandler {
    public CardService cardService;
    public javax.inject.Provider<CardPictureListResponse> responseProvider;

    public CardPictureListHandler() {
        super(CardPictureListAction.class);
    }

    @Override
    public Result handle(Action rawAction, ExecutionContext context) {
        CardPictureListAction action = (CardPictureListAction) rawAction;
        List<CardPictureInfoDTO> sourceList = action.getRequest().getList();
        // The copy is taken before the loop because sourceList is the request's own list. It is
        // later overwritten with only the cards to fetch, yet the final response must cover every
        // requested card.
        List<CardPictureInfoDTO> originalSourceList = new ArrayList<CardPictureInfoDTO>(sourceList);
        List<CardPictureInfoDTO> targetList = new ArrayList<CardPictureInfoDTO>();
        final Context appContext = IfobsApplication.appContext;
        SharedPreferences pref = appContext.getSharedPreferences("versionedIfobsMobilePref", Context.MODE_PRIVATE);
        // A card whose stored version equals the requested version matches neither branch, so it
        // is not fetched again.
        for (CardPictureInfoDTO cardPictureInfo: sourceList) {
            // An empty-string default means no picture is cached for this card.
            String picPref = pref.getString(cardPictureInfo.getCardId() + "_picture", "");
            if (picPref.isEmpty()) {
                // Every card that will be requested from the service carries version "-1".
                cardPictureInfo.setVersion("-1");
                targetList.add(cardPictureInfo);
            } else if (!picPref.equals(cardPictureInfo.getVersion())) {
                final String cardId = cardPictureInfo.getCardId();
                // The file for the stored version and the stored version itself are removed,
                // so the picture is fetched as for a card with none cached.
                appContext.deleteFile(buildFileName(picPref, cardId));
                pref.edit().remove(cardId + "_picture").commit();
                cardPictureInfo.setVersion("-1");
                targetList.add(cardPictureInfo);
            }
        }
        // If every card is already current, no service call is made and the response is built from
        // the stored preferences alone.
        if (!targetList.isEmpty()) {
            // The request's list is replaced in place so that getCardPictures below sends only the
            // cards needing download. For example, 3 requested cards with 1 stale one give a
            // 1-item request.
            sourceList.clear();
            sourceList.addAll(targetList);
            List<CardPictureInfoDTO> remoteList = cardService.getCardPictures(action.getRequest(), super.currentUser()).getList();

            if (remoteList != null && !remoteList.isEmpty()) {
                SharedPreferences.Editor editor = pref.edit();
                for (CardPictureInfoDTO listItem : remoteList) {

                    // Items without a version or picture are skipped.
                    if (listItem.getVersion() != null && listItem.getPicture() != null) {
                        String version = listItem.getVersion();
                        String picture = listItem.getPicture();
                        final String cardId = listItem.getCardId();

                        try {
                            // The file goes to app-private storage under version_cardId.png, the
                            // same name that the stale-file deletion and the response path use.
                            FileOutputStream fos = appContext.openFileOutput(buildFileName(version, cardId), Context.MODE_PRIVATE);
                            try {
                                // The picture string is Base64 text. It is decoded as a stream and
                                // copied into the file in chunks of up to 65536 bytes.
                                InputStream is = new Base64InputStream(new ByteArrayInputStream(picture.getBytes()), Base64.DEFAULT);
                                try {
                                    final int maxLength = 65536;
                                    byte[] buf = new byte[maxLength];
                                    int readLen;
                                    while((readLen = is.read(buf)) != -1)
                                        fos.write(buf, 0, readLen);
                                } finally {
                                    is.close();
                                }
                            } finally {
                                fos.close();
                            }
                        } catch (IOException ex) {
                            timber.log.Timber.e(ex, "CardPictureListException", new Object[0]);
                            // A write failure is logged and aborts the whole request. Versions
                            // already committed for earlier items stay in preferences.
                            throw new NativeException();
                        }

                        // The version is recorded only after its file was written, so no version
                        // is stored for a picture whose write failed.
                        editor.putString(listItem.getCardId() + "_picture", listItem.getVersion());
                        // Committing after each item keeps earlier cards' versions saved even if a
                        // later item throws.
                        editor.commit();
                    }
                }
            }
        }


        List<CardPictureInfoDTO> originalSourceListWithPathOfFile = new ArrayList<CardPictureInfoDTO>();
        for (CardPictureInfoDTO listItem : originalSourceList) {
            String picData = pref.getString(listItem.getCardId() + "_picture", "");
            // Cards that still have no stored version, such as ones the service returned no
            // picture for, are left out of the response.
            if (!picData.isEmpty()) {
                listItem.setVersion(picData);
                String filePath = "http://inner/" + buildFileName(picData, listItem.getCardId());
                listItem.setPicture(filePath);
                originalSourceListWithPathOfFile.add(listItem);
            }
        }

        CardPictureListResponse response = responseProvider.get();
        response.setList(originalSourceListWithPathOfFile);
        return new CardPictureListResult(response);
    }

    /**
     * Writing, stale-file deletion and the response path all use this name, so they must keep
     * agreeing on it.
     */
    public final String buildFileName(String version, String cardId) {
        return version + "_" + cardId + ".png";
    }
}
