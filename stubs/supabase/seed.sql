-- Local stand-in for Supabase written for this project: a small made-up data set for runs and tests.
-- Loaded after src/main/sql/schema.sql. Dates are relative to the day of loading.

-- tenants: municipalities of the Ammerland region
insert into tenants(id, slug, name, municipality, region, config) values
('a0000000-0000-4000-8000-000000000001', 'garvelor', 'Garvelor', 'Garvelor', 'ammerland', '{
  "center": [53.2150, 7.9700], "bbox": [53.1700, 7.8900, 53.2600, 8.0500],
  "stations": [{"id": "8004610", "dbf": "Westerstede-Ocholt", "name": "Westerstede-Ocholt", "directions": ["oldenburg", "leer"]}],
  "default_station": "8004610", "waste_town_id": 1001, "bus_default_stop": "9990001"}'),
('a0000000-0000-4000-8000-000000000002', 'westerstede', 'Stadt Westerstede', 'Westerstede', 'ammerland', '{
  "center": [53.2570, 7.9270], "bbox": [53.1900, 7.8000, 53.3300, 8.0200],
  "stations": [{"id": "8004610", "dbf": "Westerstede-Ocholt", "name": "Westerstede-Ocholt", "directions": ["oldenburg", "leer"]}],
  "default_station": "8004610", "waste_town_id": 1002, "bus_default_stop": "9990011"}'),
('a0000000-0000-4000-8000-000000000003', 'bad-zwischenahn', 'Gemeinde Bad Zwischenahn', 'Bad Zwischenahn', 'ammerland', '{
  "center": [53.1830, 8.0000], "bbox": [53.1200, 7.9200, 53.2400, 8.1000],
  "stations": [{"id": "8000777", "dbf": "Bad Zwischenahn", "name": "Bad Zwischenahn", "directions": ["oldenburg", "leer"]}],
  "default_station": "8000777", "waste_town_id": 1003, "bus_default_stop": "9990021"}'),
('a0000000-0000-4000-8000-000000000004', 'apen', 'Gemeinde Apen', 'Apen', 'ammerland', '{
  "center": [53.2200, 7.8000], "bbox": [53.1600, 7.7000, 53.2800, 7.8800],
  "stations": [{"id": "8000555", "dbf": "Augustfehn", "name": "Augustfehn", "directions": ["oldenburg", "leer"]}],
  "default_station": "8000555", "waste_town_id": 1004, "bus_default_stop": "9990031"}');

-- users (the trigger gives each a profile)
insert into auth.users(id, email, encrypted_password) values
('b0000000-0000-4000-8000-00000000000a', 'anna@example.org', crypt('passwort1', gen_salt('bf'))),
('b0000000-0000-4000-8000-00000000000b', 'ben@example.org', crypt('passwort2', gen_salt('bf'))),
('b0000000-0000-4000-8000-00000000000c', 'clara@example.org', crypt('passwort3', gen_salt('bf'))),
-- dora's profile is edited and emil's account deleted by the account tests
('b0000000-0000-4000-8000-00000000000d', 'dora@example.org', crypt('passwort4', gen_salt('bf'))),
('b0000000-0000-4000-8000-00000000000e', 'emil@example.org', crypt('passwort5', gen_salt('bf')));
update profiles set display_name = 'Anna Albers' where user_id = 'b0000000-0000-4000-8000-00000000000a';
update profiles set display_name = 'Ben Brandt' where user_id = 'b0000000-0000-4000-8000-00000000000b';
update profiles set display_name = 'Clara Cordes' where user_id = 'b0000000-0000-4000-8000-00000000000c';
update profiles set display_name = 'Dora Diers' where user_id = 'b0000000-0000-4000-8000-00000000000d';

insert into tenant_admins(tenant_id, user_id) values
('a0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000a');

-- groups: one approved with members, two pending (the admin test approves the Shantychor), one without other members (the trigger adds each creator as owner)
insert into communities(id, tenant_id, name, description, visibility, join_policy, status, invite_code,
                        created_by, countywide, polls_enabled, tasks_enabled) values
('c0000000-0000-4000-8000-000000000001', 'a0000000-0000-4000-8000-000000000001', 'Heimatverein Garvelor',
 'Wir pflegen Dorfgeschichte, Backhaus und Maibaum.', 'listed', 'approval', 'approved', 'heimat01',
 'b0000000-0000-4000-8000-00000000000a', false, true, true),
('c0000000-0000-4000-8000-000000000002', 'a0000000-0000-4000-8000-000000000001', 'Lauftreff am Tief',
 'Gemeinsam laufen, jeden Dienstag.', 'listed', 'open', 'pending', 'lauf0002',
 'b0000000-0000-4000-8000-00000000000c', false, null, null),
('c0000000-0000-4000-8000-000000000003', 'a0000000-0000-4000-8000-000000000001', 'Boßelfreunde Garvelor',
 'Boßeln auf dem Feldweg, jeden Sonntag.', 'listed', 'approval', 'approved', 'bossel03',
 'b0000000-0000-4000-8000-00000000000a', false, true, false),
('c0000000-0000-4000-8000-000000000004', 'a0000000-0000-4000-8000-000000000001', 'Shantychor Garvelor',
 'Seemannslieder am Hafen.', 'listed', 'open', 'pending', 'shanty04',
 'b0000000-0000-4000-8000-00000000000c', false, null, null);
insert into community_members(community_id, user_id, role, status, join_message) values
('c0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000b', 'member', 'active', null),
('c0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000c', 'member', 'pending', 'Ich backe gern mit.'),
-- dora leaves the Heimatverein in MemberRightsTest
('c0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000d', 'member', 'active', null);

-- events of the approved group
insert into community_events(id, community_id, title, description, starts_at, ends_at, location,
                             helpers_needed, comments_enabled, visibility, created_by) values
('e0000000-0000-4000-8000-000000000001', 'c0000000-0000-4000-8000-000000000001', 'Backtag am Backhaus',
 'Brot und Butterkuchen aus dem Steinofen.', date_trunc('day', now()) + interval '3 days 10 hours',
 date_trunc('day', now()) + interval '3 days 15 hours', 'Backhaus Garvelor', 2, true, 'public',
 'b0000000-0000-4000-8000-00000000000a'),
('e0000000-0000-4000-8000-000000000002', 'c0000000-0000-4000-8000-000000000001', 'Vorstandssitzung',
 'Planung für den Herbst.', date_trunc('day', now()) + interval '8 days 19 hours', null, 'Dorfkrug', 0, false,
 'members', 'b0000000-0000-4000-8000-00000000000a'),
('e0000000-0000-4000-8000-000000000003', 'c0000000-0000-4000-8000-000000000001', 'Maibaum aufstellen',
 'Rückblick.', date_trunc('day', now()) - interval '20 days' + interval '11 hours', null, 'Dorfplatz', 4, false,
 'public', 'b0000000-0000-4000-8000-00000000000a');
insert into event_participations(event_id, user_id, status, helping) values
('e0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000a', 'going', true),
('e0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000b', 'maybe', true);
insert into event_comments(event_id, user_id, body) values
('e0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000b', 'Ich bringe Mehl mit.');

-- a project with tasks and a poll
insert into community_projects(id, community_id, title, description, created_by) values
('d0000000-0000-4000-8000-000000000001', 'c0000000-0000-4000-8000-000000000001', 'Backhaus-Sanierung',
 'Dach und Ofentür erneuern.', 'b0000000-0000-4000-8000-00000000000a');
insert into community_tasks(id, project_id, community_id, title, status, due_date, created_by) values
('f0000000-0000-4000-8000-000000000001', 'd0000000-0000-4000-8000-000000000001', 'c0000000-0000-4000-8000-000000000001',
 'Angebot Dachdecker einholen', 'open', current_date + 10, 'b0000000-0000-4000-8000-00000000000a'),
('f0000000-0000-4000-8000-000000000002', 'd0000000-0000-4000-8000-000000000001', 'c0000000-0000-4000-8000-000000000001',
 'Schlüssel nachmachen', 'done', null, 'b0000000-0000-4000-8000-00000000000a');
insert into community_task_assignees(task_id, user_id, assigned_by) values
('f0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000b', 'b0000000-0000-4000-8000-00000000000a'),
('f0000000-0000-4000-8000-000000000002', 'b0000000-0000-4000-8000-00000000000b', 'b0000000-0000-4000-8000-00000000000a'),
-- anna gives this one back in MyTasksTest
('f0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000a', 'b0000000-0000-4000-8000-00000000000a');
insert into community_polls(id, community_id, question, kind, multiple, created_by) values
('90000000-0000-4000-8000-000000000001', 'c0000000-0000-4000-8000-000000000001', 'Welcher Kuchen zum Backtag?',
 'text', true, 'b0000000-0000-4000-8000-00000000000a');
insert into community_poll_options(id, poll_id, label, sort_order) values
('91000000-0000-4000-8000-000000000001', '90000000-0000-4000-8000-000000000001', 'Butterkuchen', 0),
('91000000-0000-4000-8000-000000000002', '90000000-0000-4000-8000-000000000001', 'Apfelkuchen', 1);
insert into community_poll_votes(poll_id, option_id, user_id) values
('90000000-0000-4000-8000-000000000001', '91000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-00000000000b');

-- public content of the tenant garvelor
insert into city_events(tenant_id, external_id, title, day, starts_at, ends_at, summary, location, organizer, category) values
('a0000000-0000-4000-8000-000000000001', 'ce-1', 'Wochenmarkt', current_date + 1,
 current_date + 1 + time '08:00', current_date + 1 + time '12:30', 'Frisches aus der Region.', 'Marktplatz', 'Gemeinde Garvelor', 'Markt'),
('a0000000-0000-4000-8000-000000000001', 'ce-2', 'Orgelkonzert', current_date + 5,
 current_date + 5 + time '19:30', null, 'Werke von Bach und Buxtehude.', 'St.-Petri-Kirche', 'Kirchengemeinde', 'Musik'),
('a0000000-0000-4000-8000-000000000001', 'ce-3', 'Abgesagter Flohmarkt', current_date + 2,
 current_date + 2 + time '09:00', null, '', 'Schulhof', null, 'Markt');
update city_events set deleted_at = now() where external_id = 'ce-3';
insert into city_events(tenant_id, external_id, title, day, starts_at, summary, location) values
('a0000000-0000-4000-8000-000000000002', 'ce-10', 'Rhododendronpark-Führung', current_date + 4,
 current_date + 4 + time '14:00', 'Rundgang mit dem Gärtner.', 'Parkeingang');

insert into content_files(tenant_id, name, path) values
('a0000000-0000-4000-8000-000000000001', 'bus-stops', 'garvelor/bus-stops.json');
insert into bus_stops(tenant_id, stop_id, name, lat, lon) values
('a0000000-0000-4000-8000-000000000001', '9990001', 'Garvelor Dorfplatz', 53.2150, 7.9700),
('a0000000-0000-4000-8000-000000000001', '9990002', 'Garvelor Schule', 53.2180, 7.9650);
insert into place_directories(tenant_id, directory, source) values
('a0000000-0000-4000-8000-000000000001', 'gastro', 'seed');
insert into places(tenant_id, directory, external_id, kind, name, teaser, street, hours, features, lat, lon, sort_order) values
('a0000000-0000-4000-8000-000000000001', 'gastro', 'p-1', 'cafe', 'Café am Backhaus', 'Torten und Kaffee.',
 'Backhausweg 2', 'Mi–So 14–18 Uhr', '{terrasse,wlan}', 53.2152, 7.9702, 0),
('a0000000-0000-4000-8000-000000000001', 'gastro', 'p-2', 'restaurant', 'Dorfkrug', 'Regionale Küche.',
 'Hauptstraße 1', 'täglich ab 17 Uhr', '{}', 53.2149, 7.9690, 1);

-- the calendar around its window (−7 … +20 days: one event before it, one after it) and the
-- places of every category of the tenant garvelor
update city_events set detail_url = 'https://www.garvelor.example/termine/wochenmarkt' where external_id = 'ce-1';
insert into city_events(tenant_id, external_id, title, day, starts_at, summary, location, category) values
('a0000000-0000-4000-8000-000000000001', 'ce-4', 'Laternenumzug', current_date - 10,
 current_date - 10 + time '17:30', 'Mit dem Spielmannszug.', 'Dorfplatz', 'Kinder'),
('a0000000-0000-4000-8000-000000000001', 'ce-5', 'Osterfeuer', current_date + 30,
 current_date + 30 + time '19:00', 'Am Deich.', 'Deichweg', 'Fest');
insert into place_directories(tenant_id, directory, source) values
('a0000000-0000-4000-8000-000000000001', 'health', 'seed'),
('a0000000-0000-4000-8000-000000000001', 'playgrounds', 'seed'),
('a0000000-0000-4000-8000-000000000001', 'bikes', 'seed'),
('a0000000-0000-4000-8000-000000000001', 'volunteer', 'seed'),
('a0000000-0000-4000-8000-000000000001', 'sights', 'seed'),
('a0000000-0000-4000-8000-000000000001', 'leisure', 'seed'),
('a0000000-0000-4000-8000-000000000001', 'trips', 'seed');
insert into places(tenant_id, directory, external_id, kind, name, teaser, street, phone, website, hours, rest_day,
                   season_note, features, lat, lon, sort_order, extra_link_title, extra_link_url) values
('a0000000-0000-4000-8000-000000000001', 'health', 'h-1', 'Arzt', 'Hausarztpraxis Dr. Hinrichs', 'Allgemeinmedizin.',
 'Hauptstraße 12', '04488 12 34', 'https://praxis-hinrichs.example', 'Mo–Fr 8–12 Uhr', null, null, '{}', 53.2151, 7.9688, 0, null, null),
('a0000000-0000-4000-8000-000000000001', 'health', 'h-2', 'Apotheke', 'Dorf-Apotheke', null,
 'Hauptstraße 20', '04488 23 45', null, 'Mo–Sa 8–18 Uhr', 'Mittwochnachmittag', null, '{}', 53.2153, 7.9710, 1, null, null),
('a0000000-0000-4000-8000-000000000001', 'playgrounds', 's-1', 'Spielplatz', 'Spielplatz am Tief', 'Rutsche und Sandkasten.',
 'Am Tief', null, null, null, null, null, '{}', 53.2170, 7.9660, 0, null, null),
('a0000000-0000-4000-8000-000000000001', 'gastro', 'g-3', 'Bäckerei', 'Bäckerei Janssen', 'Brot aus dem Holzofen.',
 'Backhausweg 5', '04488 34 56', null, 'Mo–Sa 6–12 Uhr', 'Sonntag', null, '{}', 53.2155, 7.9705, 2,
 'Brötchen bestellen', 'https://baeckerei-janssen.example/bestellen'),
('a0000000-0000-4000-8000-000000000001', 'gastro', 'g-4', 'Einkaufen', 'Dorfladen Garvelor', 'Lebensmittel aus der Region.',
 'Hauptstraße 3', null, 'https://dorfladen-garvelor.example', 'Mo–Fr 8–18 Uhr', null, null, '{Lieferdienst}', 53.2148, 7.9695, 3, null, null),
('a0000000-0000-4000-8000-000000000001', 'bikes', 'b-1', 'Fahrrad', 'Fahrradverleih am Bahnhof', 'E-Bikes und Tourenräder.',
 'Bahnhofstraße 1', '04488 45 67', null, 'täglich 9–18 Uhr', null, 'April bis Oktober', '{}', 53.2120, 7.9600, 0, null, null),
('a0000000-0000-4000-8000-000000000001', 'volunteer', 'v-1', 'Ehrenamtskarte', 'Freibad Garvelor', 'Ermäßigter Eintritt mit der Ehrenamtskarte.',
 'Badweg 1', null, null, null, null, 'Mai bis September', '{}', 53.2190, 7.9720, 0, null, null),
('a0000000-0000-4000-8000-000000000001', 'sights', 'si-1', 'Sehenswürdigkeit', 'Backhaus von 1850', 'Das alte Dorfbackhaus.',
 'Backhausweg 2', null, null, null, null, null, '{}', 53.2152, 7.9703, 0, null, null),
('a0000000-0000-4000-8000-000000000001', 'leisure', 'l-1', 'Freizeit', 'Minigolf am Park', null,
 'Parkstraße 4', null, null, 'Sa–So 14–19 Uhr', null, null, '{}', 53.2160, 7.9740, 0, null, null),
('a0000000-0000-4000-8000-000000000001', 'trips', 't-1', 'Ausflug', 'Rundweg Garvelorer Moor', 'Zwölf Kilometer durchs Moor.',
 'Moorweg', null, null, null, null, 'Ganzjährig begehbar', '{}', 53.2300, 7.9500, 0, null, null);

-- group events: Frieda's unlisted group, seen by no other user; the event tests create,
-- answer and comment there
insert into auth.users(id, email, encrypted_password) values
('b0000000-0000-4000-8000-00000000000f', 'frieda@example.org', crypt('passwort6', gen_salt('bf')));
update profiles set display_name = 'Frieda Freese' where user_id = 'b0000000-0000-4000-8000-00000000000f';
insert into communities(id, tenant_id, name, description, visibility, join_policy, status, invite_code,
                        created_by, countywide, polls_enabled, tasks_enabled) values
('c0000000-0000-4000-8000-000000000005', 'a0000000-0000-4000-8000-000000000001', 'Schützenverein Garvelor',
 'Schießstand und Schützenfest.', 'unlisted', 'approval', 'approved', 'schuetz5',
 'b0000000-0000-4000-8000-00000000000f', false, false, false);
insert into community_events(id, community_id, title, description, starts_at, ends_at, location,
                             helpers_needed, comments_enabled, visibility, created_by) values
('e0000000-0000-4000-8000-000000000004', 'c0000000-0000-4000-8000-000000000005', 'Schützenfest',
 'Umzug und Königsschießen.', date_trunc('day', now()) + interval '5 days 14 hours', null, 'Schießstand', 2, true,
 'members', 'b0000000-0000-4000-8000-00000000000f');

-- member management (MemberManageTest): Hauke, also an admin of the tenant, leads the unlisted
-- Kegelclub; he makes Gesa admin, removes Jan and declines Ilka, then rejects Ilka's pending group
insert into auth.users(id, email, encrypted_password) values
('b0000000-0000-4000-8000-0000000004a1', 'hauke@example.org', crypt('passwort7', gen_salt('bf'))),
('b0000000-0000-4000-8000-0000000004a2', 'gesa@example.org', crypt('passwort8', gen_salt('bf'))),
('b0000000-0000-4000-8000-0000000004a3', 'jan@example.org', crypt('passwort9', gen_salt('bf'))),
('b0000000-0000-4000-8000-0000000004a4', 'ilka@example.org', crypt('passwort10', gen_salt('bf')));
update profiles set display_name = 'Hauke Harms' where user_id = 'b0000000-0000-4000-8000-0000000004a1';
update profiles set display_name = 'Gesa Gerdes' where user_id = 'b0000000-0000-4000-8000-0000000004a2';
update profiles set display_name = 'Jan Janssen' where user_id = 'b0000000-0000-4000-8000-0000000004a3';
update profiles set display_name = 'Ilka Ihnen' where user_id = 'b0000000-0000-4000-8000-0000000004a4';
insert into tenant_admins(tenant_id, user_id) values
('a0000000-0000-4000-8000-000000000001', 'b0000000-0000-4000-8000-0000000004a1');
insert into communities(id, tenant_id, name, description, visibility, join_policy, status, invite_code,
                        created_by, countywide, polls_enabled, tasks_enabled) values
('c0000000-0000-4000-8000-0000000004a1', 'a0000000-0000-4000-8000-000000000001', 'Kegelclub Garvelor',
 'Alle Neune im Dorfkrug.', 'unlisted', 'approval', 'approved', 'kegel4a1',
 'b0000000-0000-4000-8000-0000000004a1', false, false, false),
('c0000000-0000-4000-8000-0000000004a2', 'a0000000-0000-4000-8000-000000000001', 'Theatergruppe Garvelor',
 'Plattdeutsches Theater.', 'listed', 'open', 'pending', 'theat4a2',
 'b0000000-0000-4000-8000-0000000004a4', false, null, null);
insert into community_members(community_id, user_id, role, status, join_message) values
('c0000000-0000-4000-8000-0000000004a1', 'b0000000-0000-4000-8000-0000000004a2', 'member', 'active', null),
('c0000000-0000-4000-8000-0000000004a1', 'b0000000-0000-4000-8000-0000000004a3', 'member', 'active', null),
('c0000000-0000-4000-8000-0000000004a1', 'b0000000-0000-4000-8000-0000000004a4', 'member', 'pending', 'Ich kegle gern.');
-- PendingCountTest: Gesa, a plain member of Jan's unlisted Skatrunde, where Ilka's request waits
insert into communities(id, tenant_id, name, description, visibility, join_policy, status, invite_code,
                        created_by, countywide, polls_enabled, tasks_enabled) values
('c0000000-0000-4000-8000-0000000004a3', 'a0000000-0000-4000-8000-000000000001', 'Skatrunde Garvelor',
 'Skat am Freitag.', 'unlisted', 'approval', 'approved', 'skat04a3',
 'b0000000-0000-4000-8000-0000000004a3', false, false, false);
insert into community_members(community_id, user_id, role, status, join_message) values
('c0000000-0000-4000-8000-0000000004a3', 'b0000000-0000-4000-8000-0000000004a2', 'member', 'active', null),
('c0000000-0000-4000-8000-0000000004a3', 'b0000000-0000-4000-8000-0000000004a4', 'member', 'pending', 'Ich reize gern.');
-- OtherTownRequestTest: Tjark leads an unlisted choir in Westerstede, where Ilka's request waits
insert into auth.users(id, email, encrypted_password) values
('b0000000-0000-4000-8000-0000000004a5', 'tjark@example.org', crypt('passwort11', gen_salt('bf')));
update profiles set display_name = 'Tjark Tammen' where user_id = 'b0000000-0000-4000-8000-0000000004a5';
insert into communities(id, tenant_id, name, description, visibility, join_policy, status, invite_code,
                        created_by, countywide, polls_enabled, tasks_enabled) values
('c0000000-0000-4000-8000-0000000004a5', 'a0000000-0000-4000-8000-000000000002', 'Chor Westerstede',
 'Singen am Mittwoch.', 'unlisted', 'approval', 'approved', 'chor04a5',
 'b0000000-0000-4000-8000-0000000004a5', false, false, false);
insert into community_members(community_id, user_id, role, status, join_message) values
('c0000000-0000-4000-8000-0000000004a5', 'b0000000-0000-4000-8000-0000000004a4', 'member', 'pending', 'Ich singe gern.');

-- projects and tasks (ProjectManageTest): Wiebke's unlisted group, seen by no other user; the test
-- edits, archives and deletes the project and gives back, reopens, edits and deletes its tasks
insert into auth.users(id, email, encrypted_password) values
('b0000000-0000-4000-8000-000000000301', 'wiebke@example.org', crypt('passwort30', gen_salt('bf')));
update profiles set display_name = 'Wiebke Wilms' where user_id = 'b0000000-0000-4000-8000-000000000301';
insert into communities(id, tenant_id, name, description, visibility, join_policy, status, invite_code,
                        created_by, countywide, polls_enabled, tasks_enabled) values
('c0000000-0000-4000-8000-000000000301', 'a0000000-0000-4000-8000-000000000001', 'Feuerwehr-Förderverein Garvelor',
 'Für die Freiwillige Feuerwehr.', 'unlisted', 'approval', 'approved', 'feuer301',
 'b0000000-0000-4000-8000-000000000301', false, false, true);
insert into community_projects(id, community_id, title, description, created_by) values
('d0000000-0000-4000-8000-000000000301', 'c0000000-0000-4000-8000-000000000301', 'Tag der offenen Tür',
 'Fahrzeugschau und Grillstand.', 'b0000000-0000-4000-8000-000000000301');
insert into community_tasks(id, project_id, community_id, title, status, due_date, created_by) values
('f0000000-0000-4000-8000-000000000301', 'd0000000-0000-4000-8000-000000000301', 'c0000000-0000-4000-8000-000000000301',
 'Grill besorgen', 'open', null, 'b0000000-0000-4000-8000-000000000301'),
('f0000000-0000-4000-8000-000000000302', 'd0000000-0000-4000-8000-000000000301', 'c0000000-0000-4000-8000-000000000301',
 'Plakate aufhängen', 'done', null, 'b0000000-0000-4000-8000-000000000301');
insert into community_task_assignees(task_id, user_id, assigned_by) values
('f0000000-0000-4000-8000-000000000301', 'b0000000-0000-4000-8000-000000000301', 'b0000000-0000-4000-8000-000000000301');

-- comments on polls and tasks (PollTaskCommentsTest): Hinnerk's unlisted group, seen by no other
-- test; he comments on its poll and task, Telse (member) reads both threads
insert into auth.users(id, email, encrypted_password) values
('b0000000-0000-4000-8000-0000000006c1', 'hinnerk@example.org', crypt('passwort61', gen_salt('bf'))),
('b0000000-0000-4000-8000-0000000006c2', 'telse@example.org', crypt('passwort62', gen_salt('bf')));
update profiles set display_name = 'Hinnerk Hullmann' where user_id = 'b0000000-0000-4000-8000-0000000006c1';
update profiles set display_name = 'Telse Tammen' where user_id = 'b0000000-0000-4000-8000-0000000006c2';
insert into communities(id, tenant_id, name, description, visibility, join_policy, status, invite_code,
                        created_by, countywide, polls_enabled, tasks_enabled) values
('c0000000-0000-4000-8000-0000000006c1', 'a0000000-0000-4000-8000-000000000001', 'Plattsnacker Garvelor',
 'Wi snackt Platt.', 'unlisted', 'approval', 'approved', 'platt6c1',
 'b0000000-0000-4000-8000-0000000006c1', false, true, true);
insert into community_members(community_id, user_id, role, status, join_message) values
('c0000000-0000-4000-8000-0000000006c1', 'b0000000-0000-4000-8000-0000000006c2', 'member', 'active', null);
insert into community_polls(id, community_id, question, kind, multiple, comments_enabled, created_by) values
('90000000-0000-4000-8000-0000000006c1', 'c0000000-0000-4000-8000-0000000006c1', 'Wo drepen wi uns?',
 'text', false, true, 'b0000000-0000-4000-8000-0000000006c1');
insert into community_poll_options(id, poll_id, label, sort_order) values
('91000000-0000-4000-8000-0000000006c1', '90000000-0000-4000-8000-0000000006c1', 'Dorfkrug', 0),
('91000000-0000-4000-8000-0000000006c2', '90000000-0000-4000-8000-0000000006c1', 'Backhaus', 1);
insert into community_projects(id, community_id, title, description, created_by) values
('d0000000-0000-4000-8000-0000000006c1', 'c0000000-0000-4000-8000-0000000006c1', 'Plattdüütsch Avend',
 null, 'b0000000-0000-4000-8000-0000000006c1');
insert into community_tasks(id, project_id, community_id, title, status, due_date, created_by) values
('f0000000-0000-4000-8000-0000000006c1', 'd0000000-0000-4000-8000-0000000006c1', 'c0000000-0000-4000-8000-0000000006c1',
 'Saal bestellen', 'open', null, 'b0000000-0000-4000-8000-0000000006c1');

-- the calendar's group events (CalendarGroupEventsTest): Hanna's unlisted group with her own event and
-- Ole's, and Ole's countywide group in Westerstede whose public event targets Garvelor; his other group
-- there is Westerstede's own, which Garvelor's list leaves out (BackendTest)
insert into auth.users(id, email, encrypted_password) values
('b0000000-0000-4000-8000-0000000005b1', 'hanna@example.org', crypt('passwort51', gen_salt('bf'))),
('b0000000-0000-4000-8000-0000000005b2', 'ole@example.org', crypt('passwort52', gen_salt('bf')));
update profiles set display_name = 'Hanna Hinrichs' where user_id = 'b0000000-0000-4000-8000-0000000005b1';
update profiles set display_name = 'Ole Oltmanns' where user_id = 'b0000000-0000-4000-8000-0000000005b2';
insert into communities(id, tenant_id, name, description, visibility, join_policy, status, invite_code,
                        created_by, countywide, polls_enabled, tasks_enabled) values
('c0000000-0000-4000-8000-0000000005b1', 'a0000000-0000-4000-8000-000000000001', 'Fischereiverein Garvelor',
 'Angeln am Tief.', 'unlisted', 'approval', 'approved', 'fisch5b1',
 'b0000000-0000-4000-8000-0000000005b1', false, false, false),
('c0000000-0000-4000-8000-0000000005b2', 'a0000000-0000-4000-8000-000000000002', 'Gartenfreunde Westerstede',
 'Rhododendren und Obstbäume.', 'unlisted', 'approval', 'approved', 'garten5b2',
 'b0000000-0000-4000-8000-0000000005b2', true, false, false),
('c0000000-0000-4000-8000-0000000005b3', 'a0000000-0000-4000-8000-000000000002', 'Kanuclub Westerstede',
 'Paddeln auf der Aue.', 'listed', 'open', 'approved', 'kanu5b3',
 'b0000000-0000-4000-8000-0000000005b2', false, false, false);
insert into community_members(community_id, user_id, role, status, join_message) values
('c0000000-0000-4000-8000-0000000005b1', 'b0000000-0000-4000-8000-0000000005b2', 'member', 'active', null);
insert into community_events(id, community_id, title, description, starts_at, ends_at, location,
                             helpers_needed, comments_enabled, visibility, target_tenants, created_by) values
('e0000000-0000-4000-8000-0000000005b1', 'c0000000-0000-4000-8000-0000000005b1', 'Netzflicken',
 'Die Reusen für den Sommer.', date_trunc('day', now()) + interval '2 days 17 hours', null, 'Bootshaus', 0, false,
 'members', null, 'b0000000-0000-4000-8000-0000000005b1'),
('e0000000-0000-4000-8000-0000000005b2', 'c0000000-0000-4000-8000-0000000005b1', 'Kutterfahrt',
 'Mit dem Kutter zur Sandbank.', date_trunc('day', now()) + interval '3 days 9 hours', null, 'Hafen', 0, true,
 'members', null, 'b0000000-0000-4000-8000-0000000005b2'),
('e0000000-0000-4000-8000-0000000005b3', 'c0000000-0000-4000-8000-0000000005b2', 'Rhododendronfahrt',
 'Radtour durch die Parks.', date_trunc('day', now()) + interval '4 days 10 hours', null, 'Rathaus Westerstede', 0, false,
 'public', '{a0000000-0000-4000-8000-000000000001}', 'b0000000-0000-4000-8000-0000000005b2');

-- group edit (GroupEditTest): Tomke edits her listed, open group (name, description, switches, logo)
insert into auth.users(id, email, encrypted_password) values
('b0000000-0000-4000-8000-0000000007d1', 'tomke@example.org', crypt('passwort71', gen_salt('bf')));
update profiles set display_name = 'Tomke Tammen' where user_id = 'b0000000-0000-4000-8000-0000000007d1';
insert into communities(id, tenant_id, name, description, visibility, join_policy, status, invite_code,
                        created_by, countywide, polls_enabled, tasks_enabled) values
('c0000000-0000-4000-8000-0000000007d1', 'a0000000-0000-4000-8000-000000000001', 'Deichschafe Garvelor',
 'Schafe am Deich.', 'listed', 'open', 'approved', 'schaf7d1',
 'b0000000-0000-4000-8000-0000000007d1', false, false, false);
