/*
 * Lazy initializer for ConversationDataSource's mapper, built from the current profile's id, or 0
 * without a profile.
 */
package app.conversations.ui

import app.conversation.data.RestConversationMapper

class DataSourceFactoryProvider(
  private val dataSource: ConversationDataSource,
) : () -> RestConversationMapper {

  override fun invoke(): RestConversationMapper = RestConversationMapper(dataSource.yachtProvider?.id ?: 0L)
}
